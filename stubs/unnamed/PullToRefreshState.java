// Stand-in for material3's PullToRefreshState under its renamed name.
package unnamed;

public interface PullToRefreshState {
}
