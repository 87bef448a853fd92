// Stand-in for media3's MediaSource (not served): the item a source loads.
package androidx.media3.exoplayer.source

import androidx.media3.common.MediaItem

interface MediaSource {
    val mediaItem: MediaItem
}
