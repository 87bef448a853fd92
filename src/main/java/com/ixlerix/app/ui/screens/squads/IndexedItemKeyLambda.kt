/*
 * Turns an index-and-item key function into an index-only lookup over items.
 */
package com.ixlerix.app.ui.screens.squads

import com.ixlerix.app.model.Squad

class IndexedItemKeyLambda(
    private val key: (Int, Any) -> Any,
    private val items: List<Squad>,
) : (Int) -> Any
{
    override fun invoke(index: Int): Any = key(index, items[index])
}
