// Stand-in for Alignment.Horizontal under its renamed name: the real-named one extends it.
package unnamed;

public interface HorizontalAlignment extends ColumnAlignment {
}
