// Stand-in for the Outlined material icons: placeholder ImageVectors known by name.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.Explore: ImageVector get() = materialIcon("Outlined.Explore")
val Icons.Outlined.Home: ImageVector get() = materialIcon("Outlined.Home")
val Icons.Outlined.Notifications: ImageVector get() = materialIcon("Outlined.Notifications")
val Icons.Outlined.Person: ImageVector get() = materialIcon("Outlined.Person")
val Icons.Outlined.RssFeed: ImageVector get() = materialIcon("Outlined.RssFeed")
