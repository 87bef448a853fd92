/*
 * Callable that selects the given feed for preview by writing it into the shared state.
 */
package com.ixlerix.app.ui.screens.feeds

import androidx.compose.runtime.MutableState
import com.ixlerix.app.model.BskyFeedGenerator

internal class PreviewFeedAction(private val feed: BskyFeedGenerator, private val previewFeed: MutableState<BskyFeedGenerator?>) : () -> Unit {
    override fun invoke() {
        previewFeed.value = feed
    }
}
