// Stand-in for the AutoMirrored.Filled material icons: placeholder ImageVectors known by name.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.ArrowBack: ImageVector get() = materialIcon("AutoMirrored.Filled.ArrowBack")
val Icons.AutoMirrored.Filled.KeyboardArrowLeft: ImageVector get() = materialIcon("AutoMirrored.Filled.KeyboardArrowLeft")
val Icons.AutoMirrored.Filled.KeyboardArrowRight: ImageVector get() = materialIcon("AutoMirrored.Filled.KeyboardArrowRight")
val Icons.AutoMirrored.Filled.Reply: ImageVector get() = materialIcon("AutoMirrored.Filled.Reply")
val Icons.AutoMirrored.Filled.VolumeOff: ImageVector get() = materialIcon("AutoMirrored.Filled.VolumeOff")
val Icons.AutoMirrored.Filled.VolumeUp: ImageVector get() = materialIcon("AutoMirrored.Filled.VolumeUp")
