// Stand-in for Compose UI's TextStyle: the colour a text takes; the rest of typography is not drawn.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color

class TextStyle(val color: Color = Color.Unspecified) : unnamed.TextStyle {
    fun copy(color: Color = this.color) = TextStyle(color)

    companion object {
        val Default = TextStyle()
    }
}
