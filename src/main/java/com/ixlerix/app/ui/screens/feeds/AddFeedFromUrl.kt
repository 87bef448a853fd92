/*
 * Resolves a URL to a feed tab, adds it, and closes and clears the add dialog.
 */
package com.ixlerix.app.ui.screens.feeds

import androidx.compose.runtime.MutableState
import com.ixlerix.app.ui.screens.timeline.TabsViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.addFeedFromUrl(
        browseVm: BrowseFeedsViewModel,
        url: String,
        tabsVm: TabsViewModel,
        showAddDialog: MutableState<Boolean>,
        addUrl: MutableState<String>,
) {
    // On a null result, returns with the dialog still open and its text kept.
    val tab = browseVm.resolveUrl(url) ?: return
    tabsVm.addTab(tab)
    showAddDialog.value = false
    addUrl.value = ""
}
