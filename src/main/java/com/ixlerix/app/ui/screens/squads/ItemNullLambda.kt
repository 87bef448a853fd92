/*
 * Maps every in-range index to null; out-of-range indices still throw.
 */
package com.ixlerix.app.ui.screens.squads

import com.ixlerix.app.model.Squad

class ItemNullLambda(
    private val items: List<Squad>,
) : (Int) -> Any?
{
    override fun invoke(index: Int): Any? = items[index].let { null }
}
