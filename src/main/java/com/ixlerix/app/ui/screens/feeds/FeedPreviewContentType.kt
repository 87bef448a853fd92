/*
 * Turns a per-post content-type function into one taking a list index, and the index must lie
 * within items.
 */
package com.ixlerix.app.ui.screens.feeds

import com.ixlerix.app.model.BskyPost

internal class FeedPreviewContentType(
    private val contentType: (BskyPost) -> Any?,
    private val items: List<BskyPost>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
