/*
 * Callable that adds the given feed generator as a tab, built from its uri, display name and the
 * type "feed".
 */
package com.ixlerix.app.ui.screens.feeds

import com.ixlerix.app.model.BskyFeedGenerator
import com.ixlerix.app.ui.screens.timeline.FeedTab
import com.ixlerix.app.ui.screens.timeline.TabsViewModel

internal class AddFeedTabAction(private val tabsVm: TabsViewModel, private val feed: BskyFeedGenerator) : () -> Unit {
    override fun invoke() {
        tabsVm.addTab(FeedTab(feed.uri, feed.displayName, "feed", feed.uri))
    }
}
