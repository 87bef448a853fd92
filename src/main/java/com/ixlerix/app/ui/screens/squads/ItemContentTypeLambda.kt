package com.ixlerix.app.ui.screens.squads

import kotlin.jvm.internal.Lambda

/** Maps a lazy-list index to the [contentType] of the item at that index. */
internal class ItemContentTypeLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * index must be a valid index into items. The content type is computed per call from that item.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
