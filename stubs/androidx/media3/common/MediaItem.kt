// Stand-in for media3's MediaItem (not served): the URI a player is to play.
package androidx.media3.common

/**
 * media3 keeps the URI, as a Uri, in localConfiguration rather than as a property.
 */
class MediaItem private constructor(val uri: String) {
    companion object {
        @JvmStatic
        fun fromUri(uri: String): MediaItem = MediaItem(uri)
    }
}
