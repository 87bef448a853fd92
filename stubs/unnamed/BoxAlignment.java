// Stand-in for Compose UI's Alignment under its renamed name: the real-named one extends it.
package unnamed;

public interface BoxAlignment {
}
