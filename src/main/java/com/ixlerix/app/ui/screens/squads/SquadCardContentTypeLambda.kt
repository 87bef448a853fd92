/*
 * Maps a list position to that item's content type by fetching the element from items and passing
 * it to contentType.
 */
package com.ixlerix.app.ui.screens.squads

import kotlin.jvm.internal.Lambda

class SquadCardContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Lambda<Any?>(1), (Any?) -> Any? {
    fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

    override fun invoke(index: Any?): Any? {
        return invoke((index as Number).toInt())
    }
}
