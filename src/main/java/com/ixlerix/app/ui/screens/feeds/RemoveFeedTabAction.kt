/*
 * Callable that asks the view model to remove the tab matched by the feed's uri.
 */
package com.ixlerix.app.ui.screens.feeds

import com.ixlerix.app.model.BskyFeedGenerator
import com.ixlerix.app.ui.screens.timeline.TabsViewModel

internal class RemoveFeedTabAction(private val tabsVm: TabsViewModel, private val feed: BskyFeedGenerator) : () -> Unit {
    override fun invoke() {
        tabsVm.removeTab(feed.uri)
    }
}
