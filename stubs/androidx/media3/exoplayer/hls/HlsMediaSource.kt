// Stand-in for media3's HLS source (not served): a source for an HLS playlist's item; nothing is fetched.
package androidx.media3.exoplayer.hls

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.MediaSource

class HlsMediaSource private constructor(override val mediaItem: MediaItem) : MediaSource {
    class Factory(val dataSourceFactory: DataSource.Factory) {
        fun createMediaSource(mediaItem: MediaItem): HlsMediaSource = HlsMediaSource(mediaItem)
    }
}
