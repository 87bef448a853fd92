// Stand-in for material3's PullToRefreshState under its renamed name: the real-named one implements it.
package unnamed;

public interface PullToRefreshState {
}
