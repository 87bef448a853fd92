package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** An inline video as ActiveInlineVideo knows it: the marker of the one video that plays. */
interface InlineVideoHandle

/** The state of one inline video: whether it plays. ActiveInlineVideo stops it when another starts. */
class InlineVideoPlayer : InlineVideoHandle {
    /**
     * This is snapshot state, so composables reading it recompose when it changes. It starts
     * paused.
     */
    var playing by mutableStateOf(false)
}
