/*
 * Draws a tab's icon in the theme's onSurfaceVariant tint, with no content description.
 */
package com.ixlerix.app.ui.screens.feeds

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

internal class FeedTabIconContent(private val icon: ImageVector) {
    @Composable
    fun invoke() {
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
