// Stand-in for Coil's AsyncImage: an image node holding its model, which it loads through the app's
// image loader (see coil.Coil) off the main thread. The node shows the load: loading, the decoder
// factory that took the image and its decoded size, or error. Nothing is drawn.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Node
import androidx.compose.ui.platform.LocalContext
import coil.imageLoader
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    val loader = LocalContext.current.imageLoader
    val load by produceState("loading", model, loader) {
        // Other exceptions propagate, where Coil reports any failed load as an error state.
        value = try {
            val image = withContext(Dispatchers.IO) { loader.load(model) }
            "decoded by ${image.factory.javaClass.simpleName} ${image.bitmap.width}x${image.bitmap.height}"
        } catch (e: IOException) {
            "error"
        }
    }
    Node("AsyncImage", modifier, { this.model = model; this.contentDescription = contentDescription; state = load })
}
