// Stand-in for media3's Player (not served): what a device's player keeps of what it is told.
package androidx.media3.common

interface Player {
    val currentMediaItem: MediaItem?
    var playWhenReady: Boolean

    /** 0 is muted, 1 full volume. */
    var volume: Float

    fun setMediaItem(mediaItem: MediaItem)
    fun prepare()
    fun release()
}
