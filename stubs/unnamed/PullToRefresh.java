// Stand-in for material3's pull to refresh under the merged name PullToRefresh: forwards to the
// PullToRefreshBox stand-in.
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import kotlin.jvm.functions.Function3;

public final class PullToRefresh {
    private PullToRefresh() {
    }

    /** rememberPullToRefreshState(). */
    public static PullToRefreshState rememberState(Composer composer) {
        return PullToRefreshKt.rememberPullToRefreshState(composer, 0);
    }

    /** PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content). */
    public static void box(boolean isRefreshing, ActionLambda onRefresh, ComposeModifier modifier, PullToRefreshState state, Object contentAlignment,
            Object indicator, Function3 content, Composer composer, int changed) {
        // contentAlignment, indicator and changed are not passed on.
        PullToRefreshKt.PullToRefreshBox(isRefreshing, onRefresh, (androidx.compose.ui.Modifier) modifier,
                (androidx.compose.material3.pulltorefresh.PullToRefreshState) state, content, composer, 0, 0);
    }
}
