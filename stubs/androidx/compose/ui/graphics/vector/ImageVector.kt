// Stand-in for Compose UI's ImageVector: an icon known by its name (the art is not drawn).
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String) : unnamed.VectorIcon, unnamed.IconImage {
    override fun toString() = name
}
