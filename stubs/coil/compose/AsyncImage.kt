// Stand-in for Coil's AsyncImage: an image node holding the model it would load (placeholder art).
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Node

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    Node("AsyncImage", modifier, { this.model = model; this.contentDescription = contentDescription })
