/*
 * Turns a per-item key function into an index-based one by reading items[index].
 */
package com.ixlerix.app.ui.screens.feeds

class TabItemKeyLambda(private val key: (Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
