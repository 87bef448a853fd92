// Stand-in for foundation's LazyItemScope under its renamed name: the real-named LazyItemScope extends it.
package unnamed;

public interface LazyItemScope {
}
