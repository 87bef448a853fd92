// Stand-in for Compose UI's Alignment.Vertical under its other renamed name: VerticalAlignment extends it.
package unnamed;

public interface AlignmentVertical {
}
