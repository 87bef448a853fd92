// TEMPORARY until the host's PullToRefreshBox lands: a Box.
package unnamed;

import androidx.compose.foundation.layout.LayoutsKt;
import kotlin.jvm.functions.Function3;

public final class PullToRefresh {
    private PullToRefresh() {
    }

    public static PullToRefreshState rememberState(Composer composer) {
        return null;
    }

    public static void box(boolean isRefreshing, ActionLambda onRefresh, ComposeModifier modifier, PullToRefreshState state, Object contentAlignment,
            Object indicator, Function3 content, Composer composer, int changed) {
        LayoutsKt.Box((androidx.compose.ui.Modifier) modifier, null, false, content, composer, 0, 6);
    }
}
