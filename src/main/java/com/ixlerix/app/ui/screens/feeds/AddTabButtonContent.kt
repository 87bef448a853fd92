/*
 * Draws an icon button that adds the given tab when clicked.
 */
package com.ixlerix.app.ui.screens.feeds

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ixlerix.app.ui.screens.timeline.FeedTab
import com.ixlerix.app.ui.screens.timeline.TabsViewModel

internal class AddTabButtonContent(private val tabsVm: TabsViewModel, private val tab: FeedTab) {
    @Composable
    fun invoke() {
        // Keyed on both values, so the click handler stays the same object across recompositions
        // until either one changes.
        val onAdd = remember(tabsVm, tab) { AddTabAction(tabsVm, tab) }
        IconButton(
            onClick = onAdd,
            content = addTabButtonLabel
        )
    }
}
