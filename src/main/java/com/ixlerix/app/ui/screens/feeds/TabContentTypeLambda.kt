/*
 * Turns a per-item content-type function into an index-based one by reading items[index].
 */
package com.ixlerix.app.ui.screens.feeds

class TabContentTypeLambda(private val contentType: (Any) -> Any?, private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
