package com.ixlerix.app.ui.screens.feeds

/**
 * Key function that gives null for every index.
 */
internal object FeedPreviewNullKey : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Nothing? = null
}
