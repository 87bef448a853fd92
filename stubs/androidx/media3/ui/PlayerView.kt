// Stand-in for media3's PlayerView (not served): the view a player shows in, holding that player and
// its settings; it draws nothing.
package androidx.media3.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.media3.common.Player

class PlayerView(context: Context) : FrameLayout(context) {
    var player: Player? = null
    var useController = true
    var resizeMode = 0
}
