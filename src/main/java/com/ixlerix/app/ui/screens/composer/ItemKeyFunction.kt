package com.ixlerix.app.ui.screens.composer

// Maps a lazy-list index to the key computed from that index and its item.
private inline fun <T> ItemKeyFunction(
        noinline key: (index: Int, item: T) -> Any,
        items: List<T>,
    ): (Int) -> Any = { index -> key(index, items[index]) }
