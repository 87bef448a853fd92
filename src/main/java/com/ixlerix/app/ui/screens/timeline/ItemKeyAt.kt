/*
 * Turns a per-item key function into an index-based one by calling it on lazyItems[index].
 */
package com.ixlerix.app.ui.screens.timeline

fun itemKeyAt(key: (Any?) -> Any?, lazyItems: List<*>): (Int) -> Any? = { index: Int ->
    key(lazyItems[index])
}
