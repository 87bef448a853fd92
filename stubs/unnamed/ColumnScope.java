// Stand-in for foundation-layout's ColumnScope under its renamed name: the real-named ColumnScope extends it.
package unnamed;

public interface ColumnScope {
}
