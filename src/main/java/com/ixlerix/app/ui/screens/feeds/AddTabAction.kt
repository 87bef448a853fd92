/*
 * Callable that passes an already-built tab to the view model's addTab when invoked.
 */
package com.ixlerix.app.ui.screens.feeds

import com.ixlerix.app.ui.screens.timeline.FeedTab
import com.ixlerix.app.ui.screens.timeline.TabsViewModel

internal class AddTabAction(private val tabsVm: TabsViewModel, private val tab: FeedTab) : () -> Unit {
    override fun invoke() {
        tabsVm.addTab(tab)
    }
}
