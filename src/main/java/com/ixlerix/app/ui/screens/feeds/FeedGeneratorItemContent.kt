/*
 * Renders one feed generator row in a lazy list, followed by a thin divider. The row is marked
 * pinned when the feed's uri is among the current keys. It is wired with preview, add and remove
 * actions, each remembered per feed, and add is offered only while hasPro is true.
 */
package com.ixlerix.app.ui.screens.feeds

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.ixlerix.app.model.BskyFeedGenerator
import com.ixlerix.app.ui.screens.timeline.TabsViewModel

class FeedGeneratorItemContent(
    private val items: List<Any>,
    private val currentKeys: Set<String>,
    private val tabsVm: TabsViewModel,
    private val previewFeed: MutableState<BskyFeedGenerator?>,
    private val hasPro: State<Boolean>,
) {
    @Composable
    fun invoke(it: LazyItemScope, index: Int) {
        // Throws ClassCastException if the item at this index is not a feed generator.
        val feed = items[index] as BskyFeedGenerator
        val isPinned = currentKeys.contains(feed.uri)

        FeedGeneratorRow(
            feed = feed,
            isPinned = isPinned,
            onPreview = remember(feed) { PreviewFeedAction(feed, previewFeed) },
            // Adding a feed as a tab is only offered with Pro
            onAdd = if (hasPro.value) remember(tabsVm, feed) { AddFeedTabAction(tabsVm, feed) } else null,
            onRemove = remember(tabsVm, feed) { RemoveFeedTabAction(tabsVm, feed) },
        )
        HorizontalDivider(thickness = 0.5.dp)
    }
}
