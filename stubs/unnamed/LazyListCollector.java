// Stand-in for foundation's LazyListScope implementation under another renamed name: the real-named
// LazyListScope stand-in extends it, and it is LazyListScopeImpl.
package unnamed;

public abstract class LazyListCollector extends LazyListScopeImpl {
}
