/*
 * A key selector that returns null for every item.
 */
package com.ixlerix.app.ui.screens.timeline

val NullItemKey: (Any?) -> Nothing? = { _: Any? ->
    null
}
