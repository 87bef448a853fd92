// Stand-in for the material icons: each icon is an ImageVector known by its name (placeholder art).
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    object Filled

    val Default = Filled

    object Rounded

    object Outlined

    object AutoMirrored {
        object Filled
    }
}

private val icons = HashMap<String, ImageVector>()

fun materialIcon(name: String): ImageVector = synchronized(icons) { icons.getOrPut(name) { ImageVector(name) } }
