package com.ixlerix.app.api

/** A single GIF search result. */
sealed class GifHit {
    /**
     * Both GIF and ad results expose an id, so mixed lists can be keyed uniformly.
     */
    abstract val id: String

    /**
     * Provider defaults to "klipy" when a source does not set it.
     */
    data class Gif(
        override val id: String,
        val previewUrl: String,
        val mediaUrl: String,
        val width: Int,
        val height: Int,
        val title: String,
        val provider: String = "klipy",
    ) : GifHit()

    /** Ad result carrying HTML markup. */
    data class Ad(
        override val id: String,
        val html: String,
        val width: Int,
        val height: Int,
    ) : GifHit()
}
