// Stand-in for foundation's LazyListScope under its renamed name: the real-named LazyListScope
// implements it through LazyListScopeImpl.
package unnamed;

public interface LazyListScope {
}
