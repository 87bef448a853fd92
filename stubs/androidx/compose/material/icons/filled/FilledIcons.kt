// Stand-in for the Filled material icons: placeholder ImageVectors known by name.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Add: ImageVector get() = materialIcon("Filled.Add")
val Icons.Filled.ArrowBack: ImageVector get() = materialIcon("Filled.ArrowBack")
val Icons.Filled.Circle: ImageVector get() = materialIcon("Filled.Circle")
val Icons.Filled.Close: ImageVector get() = materialIcon("Filled.Close")
val Icons.Filled.Delete: ImageVector get() = materialIcon("Filled.Delete")
val Icons.Filled.DragHandle: ImageVector get() = materialIcon("Filled.DragHandle")
val Icons.Filled.Edit: ImageVector get() = materialIcon("Filled.Edit")
val Icons.Filled.ExpandLess: ImageVector get() = materialIcon("Filled.ExpandLess")
val Icons.Filled.ExpandMore: ImageVector get() = materialIcon("Filled.ExpandMore")
val Icons.Filled.Explore: ImageVector get() = materialIcon("Filled.Explore")
val Icons.Filled.Gif: ImageVector get() = materialIcon("Filled.Gif")
val Icons.Filled.Group: ImageVector get() = materialIcon("Filled.Group")
val Icons.Filled.Groups: ImageVector get() = materialIcon("Filled.Groups")
val Icons.Filled.Home: ImageVector get() = materialIcon("Filled.Home")
val Icons.Filled.Image: ImageVector get() = materialIcon("Filled.Image")
val Icons.Filled.Info: ImageVector get() = materialIcon("Filled.Info")
val Icons.Filled.KeyboardArrowDown: ImageVector get() = materialIcon("Filled.KeyboardArrowDown")
val Icons.Filled.KeyboardArrowUp: ImageVector get() = materialIcon("Filled.KeyboardArrowUp")
val Icons.Filled.List: ImageVector get() = materialIcon("Filled.List")
val Icons.Filled.MoreVert: ImageVector get() = materialIcon("Filled.MoreVert")
val Icons.Filled.PersonAdd: ImageVector get() = materialIcon("Filled.PersonAdd")
val Icons.Filled.PersonRemove: ImageVector get() = materialIcon("Filled.PersonRemove")
val Icons.Filled.PushPin: ImageVector get() = materialIcon("Filled.PushPin")
val Icons.Filled.Refresh: ImageVector get() = materialIcon("Filled.Refresh")
val Icons.Filled.Schedule: ImageVector get() = materialIcon("Filled.Schedule")
val Icons.Filled.Search: ImageVector get() = materialIcon("Filled.Search")
val Icons.Filled.Settings: ImageVector get() = materialIcon("Filled.Settings")
val Icons.Filled.Star: ImageVector get() = materialIcon("Filled.Star")
val Icons.Filled.Tag: ImageVector get() = materialIcon("Filled.Tag")
