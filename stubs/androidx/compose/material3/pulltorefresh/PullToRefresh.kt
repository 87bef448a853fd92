// Stand-in for material3's PullToRefreshBox: a box node whose refresh (the pull) calls onRefresh
// unless it is refreshing, which the node shows. The pull's distance and indicator are not drawn.
package androidx.compose.material3.pulltorefresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node

class PullToRefreshState : unnamed.PullToRefreshState

@Composable
fun rememberPullToRefreshState(): PullToRefreshState = remember { PullToRefreshState() }

@Composable
fun PullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: PullToRefreshState = rememberPullToRefreshState(),
    content: @Composable BoxScope.() -> Unit,
) = Node("PullToRefreshBox", modifier, {
    if (isRefreshing) this.state = "refreshing" else this.onRefresh = onRefresh
}) { BoxScopeInstance.content() }
