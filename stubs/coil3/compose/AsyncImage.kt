// Stand-in for Coil 3's AsyncImage: the same image node as Coil's.
package coil3.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    coil.compose.AsyncImage(model, contentDescription, modifier, contentScale)
