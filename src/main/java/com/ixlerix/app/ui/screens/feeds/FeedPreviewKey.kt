/*
 * Same index-to-post adapter as the content type, here for item keys, and an index outside items
 * throws.
 */
package com.ixlerix.app.ui.screens.feeds

import com.ixlerix.app.model.BskyPost

internal class FeedPreviewKey(
    private val key: (BskyPost) -> Any?,
    private val items: List<BskyPost>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
