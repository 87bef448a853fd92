// Stand-in for foundation-layout's BoxScope under its renamed name: the real-named BoxScope extends it.
package unnamed;

public interface BoxScope {
}
