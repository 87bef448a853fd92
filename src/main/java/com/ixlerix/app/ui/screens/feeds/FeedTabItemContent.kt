package com.ixlerix.app.ui.screens.feeds

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ixlerix.app.ui.screens.timeline.FeedTab
import com.ixlerix.app.ui.screens.timeline.TabsViewModel
import unnamed.he4
import unnamed.nm1
import unnamed.or
import unnamed.wg1

/**
 * Renders one built-in tab row. Every item must be a FeedTab, or the cast throws.
 */
class FeedTabItemContent(private val items: List<Any>, private val tabsVm: TabsViewModel) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(it: LazyItemScope, index: Int) {
        val tab = items[index] as FeedTab
        // Known tab keys get their own icon; any other key falls back to the default.
        val icon = when (tab.key) {
            "notifications" -> he4.I()
            "profile" -> nm1.u()
            "following" -> wg1.M()
            "discover" -> Icons.Filled.Explore
            else -> or.u()
        }

        ListItem(
            headlineContent = TabLabelContent(tab),
            leadingContent = FeedTabIconContent(icon),
            trailingContent = AddTabButtonContent(tabsVm, tab),
        )
        // A thin divider separates consecutive rows.
        HorizontalDivider(thickness = 0.5.dp)
    }
}
