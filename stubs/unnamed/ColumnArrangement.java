// Stand-in for foundation-layout's Arrangement.Vertical under its renamed name: the real-named one extends it.
package unnamed;

public interface ColumnArrangement {
}
