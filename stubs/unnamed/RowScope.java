// Stand-in for foundation-layout's RowScope under its renamed name: the real-named RowScope extends it.
package unnamed;

public interface RowScope extends ContentScope {
}
