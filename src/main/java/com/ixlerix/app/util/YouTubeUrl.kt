package com.ixlerix.app.util

/** YouTube links: the video id a link names, and the player page that embeds a video. */
object YouTubeUrl {
    // youtube.com/watch?v=ID (also m. and music.), youtube.com/shorts|embed|live/ID, youtu.be/ID
    private val pattern = Regex(
        """^(?:https?://)?(?:(?:www|m|music)\.)?(?:youtube\.com/(?:watch\?(?:.*&)?v=|shorts/|embed/|live/)|youtu\.be/)([A-Za-z0-9_-]{11})(?:[?&#/].*)?$""",
        RegexOption.IGNORE_CASE,
    )

    /**
     * Read again on every access, so a system property set later still takes effect. Without the
     * property the public host is used.
     */
    private val host get() = System.getProperty("ixlerix.youtube.url") ?: "https://www.youtube.com"

    /** The id of the video [url] links to, or null when it is no YouTube video link. */
    fun videoId(url: String): String? = pattern.matchEntire(url.trim())?.groupValues?.get(1)

    fun embedUrl(videoId: String, autoplay: Boolean): String =
        "$host/embed/$videoId?playsinline=1" + if (autoplay) "&autoplay=1" else ""
}
