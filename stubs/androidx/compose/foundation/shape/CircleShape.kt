// Stand-in for foundation's CircleShape: a named shape.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape

val CircleShape: Shape = object : Shape, unnamed.CornerShape {
    override fun toString() = "CircleShape"
}
