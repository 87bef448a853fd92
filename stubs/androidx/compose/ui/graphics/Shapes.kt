// Stand-in for Compose UI's Shape and the drawing modifiers: shapes are named values; clip, shadow and
// graphicsLayer only draw, so they leave the chain as it is.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

interface Shape : unnamed.Shape, unnamed.OutlineShape

val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}

class GraphicsLayerScope {
    var shadowElevation: Float = 0f
}

/**
 * The block never runs here; in Compose it sets the layer's properties.
 */
fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this
