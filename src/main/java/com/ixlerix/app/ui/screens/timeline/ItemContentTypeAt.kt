/*
 * Turns a per-item content-type function into an index-based one by calling it on
 * lazyItems[index].
 */
package com.ixlerix.app.ui.screens.timeline

fun itemContentTypeAt(contentType: (Any?) -> Any?, lazyItems: List<*>): (Int) -> Any? = { index: Int ->
    contentType(lazyItems[index])
}
