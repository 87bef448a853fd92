/*
 * Holds a feed tab so that calling invoke draws its label as plain text.
 */
package com.ixlerix.app.ui.screens.feeds

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ixlerix.app.ui.screens.timeline.FeedTab

internal class FeedTabLabelContent(
    private val tab: FeedTab,
) {
    @Composable
    fun invoke() {
        Text(tab.label)
    }
}
