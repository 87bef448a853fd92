// Stand-in for the Rounded material icons: placeholder ImageVectors known by name.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Rounded.Edit: ImageVector get() = materialIcon("Rounded.Edit")
