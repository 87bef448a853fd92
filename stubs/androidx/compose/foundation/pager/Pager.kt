// Stand-in for foundation's pager: HorizontalPager emits the current page only (a page beside it is off
// screen), and a horizontal drag on it (LayoutNode.drag) swipes to the next page (leftwards) or the
// previous one. Scrolling to a page is done at once, without animation.
package androidx.compose.foundation.pager

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.node.Node
import kotlinx.coroutines.launch

class PagerState(initialPage: Int, private val pageCountProvider: () -> Int) {
    var currentPage by mutableIntStateOf(initialPage)
        private set

    val pageCount: Int get() = pageCountProvider()

    suspend fun scrollToPage(page: Int) {
        currentPage = page.coerceIn(0, (pageCount - 1).coerceAtLeast(0))
    }

    /**
     * Jumps at once here, unlike foundation's animateScrollToPage, which animates the scroll.
     */
    suspend fun animateScrollToPage(page: Int) = scrollToPage(page)
}

@Composable
fun rememberPagerState(initialPage: Int = 0, pageCount: () -> Int): PagerState = remember { PagerState(initialPage, pageCount) }

interface PagerScope

private object PagerScopeInstance : PagerScope

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    key: ((index: Int) -> Any)? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val swipe = modifier.pointerInput(state) {
        detectHorizontalDragGestures { _, amount -> scope.launch { state.scrollToPage(state.currentPage + if (amount < 0) 1 else -1) } }
    }
    Node("HorizontalPager", swipe) {
        val page = state.currentPage
        if (page < state.pageCount) key(key?.invoke(page) ?: page) { PagerScopeInstance.pageContent(page) }
    }
}
