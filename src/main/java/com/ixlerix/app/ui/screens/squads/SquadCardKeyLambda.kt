/*
 * Turns a list position into an item key by applying key to the element stored at that position in
 * items.
 */
package com.ixlerix.app.ui.screens.squads

import kotlin.jvm.internal.Lambda

class SquadCardKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Lambda<Any>(1), (Any?) -> Any {
    fun invoke(index: Int): Any {
        return key(items[index])
    }

    override fun invoke(index: Any?): Any {
        return invoke((index as Number).toInt())
    }
}
