package com.ixlerix.app.ui.screens.composer

// Reads the item at the index and reports no content type for it.
private inline fun <T> ItemContentTypeFunction(items: List<T>): (Int) -> Any? = { index -> items[index]; null }
