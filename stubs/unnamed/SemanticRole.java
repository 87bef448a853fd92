// Stand-in for Compose UI's semantics Role under its renamed name.
package unnamed;

public interface SemanticRole {
}
