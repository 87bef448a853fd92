package com.ixlerix.app.ui.screens.feeds

/**
 * Content type function that gives null for every post.
 */
internal object FeedPreviewNullContentType : Function1<Any?, Any?> {
    /**
     * Null for every post, so all preview rows share one content type.
     */
    override fun invoke(post: Any?): Nothing? = null
}
