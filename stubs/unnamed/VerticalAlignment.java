// Stand-in for Compose UI's Alignment.Vertical under its renamed name: the real-named one extends it.
package unnamed;

public interface VerticalAlignment extends AlignmentVertical {
}
