// Stand-in for Compose UI's Offset: a point or a move in pixels.
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float)
