// Stand-in for media3's ExoPlayer (not served). The device's player is not rebuilt: this one keeps its
// media item, whether it is to play, its volume (0 is muted), and whether it has been released; it
// decodes and shows nothing.
package androidx.media3.exoplayer

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.source.MediaSource

interface ExoPlayer : Player {
    fun setMediaSource(mediaSource: MediaSource)

    open class Builder(val context: Context) {
        @JvmField
        var buildCalled = false

        fun build(): ExoPlayer {
            check(!buildCalled) { "build() has been called" }
            buildCalled = true
            return ExoPlayerImpl(this)
        }
    }
}

open class ExoPlayerImpl(builder: ExoPlayer.Builder) : ExoPlayer {
    final override var currentMediaItem: MediaItem? = null
        private set
    override var playWhenReady = false
    /**
     * Volume is stored as given, where ExoPlayer clamps it to 0..1.
     */
    override var volume = 1f
    var isReleased = false
        private set

    override fun setMediaItem(mediaItem: MediaItem) {
        currentMediaItem = mediaItem
    }

    override fun setMediaSource(mediaSource: MediaSource) = setMediaItem(mediaSource.mediaItem)

    override fun prepare() {
        check(!isReleased) { "Player is released" }
    }

    override fun release() {
        isReleased = true
        playWhenReady = false
    }
}
