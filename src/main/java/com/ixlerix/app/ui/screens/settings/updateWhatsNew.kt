/*
 * Sets the version and build as one pair, then replaces the list, so readers recompose with the
 * new values.
 */
package com.ixlerix.app.ui.screens.settings

import androidx.compose.runtime.MutableState

internal fun updateWhatsNew(
    version: String,
    build: Int,
    items: List<String>,
    buildInfoDelegate: MutableState<Pair<String, Int>?>,
    whatsNewItemsDelegate: MutableState<List<String>>
) {
    buildInfoDelegate.value = Pair(version, build)
    whatsNewItemsDelegate.value = items
}
