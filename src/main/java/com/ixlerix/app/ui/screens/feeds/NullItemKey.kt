/*
 * Key function that returns null for every item.
 */
package com.ixlerix.app.ui.screens.feeds

object NullItemKey : (Any) -> Any? {
    override fun invoke(it: Any): Any? = null
}
