/*
 * Renders one saved tab as a list item with its label, an icon chosen by the tab's key and an add
 * button, followed by a thin divider. Every item must be a FeedTab.
 */
package com.ixlerix.app.ui.screens.feeds

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ixlerix.app.ui.screens.timeline.FeedTab
import com.ixlerix.app.ui.screens.timeline.TabsViewModel

class FeedTabItemContent(private val items: List<Any>, private val tabsVm: TabsViewModel) {
    @Composable
    fun invoke(it: LazyItemScope, index: Int) {
        val tab = items[index] as FeedTab
        // Any key other than the four listed, such as a feed uri, falls back to the pin icon.
        val icon = when (tab.key) {
            "notifications" -> Icons.Filled.Notifications
            "profile" -> Icons.Filled.Person
            "following" -> Icons.Filled.Home
            "discover" -> Icons.Filled.Explore
            else -> Icons.Filled.PushPin
        }

        ListItem(
            headlineContent = TabLabelContent(tab),
            leadingContent = { FeedTabIconContent(icon).invoke() },
            trailingContent = { AddTabButtonContent(tabsVm, tab).invoke() },
        )
        HorizontalDivider(thickness = 0.5.dp)
    }
}
