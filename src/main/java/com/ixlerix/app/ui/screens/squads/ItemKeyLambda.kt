package com.ixlerix.app.ui.screens.squads

import kotlin.jvm.internal.Lambda

/** Maps a lazy-list index to the [key] of the item at that index. */
internal class ItemKeyLambda(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * index must be a valid index into items. The key comes from the item, not from its position.
     */
    override fun invoke(index: Int): Any? = key.invoke(items[index])
}
