// Stand-in for library functions merged under the name PainterResources; each forwards to the real-named stand-in.
package unnamed;

import androidx.compose.ui.layout.ContentScale;
import coil.compose.AsyncImageKt;

public final class PainterResources {
    private PainterResources() {
    }

    /** Coil's AsyncImage(model, contentDescription, modifier, contentScale). */
    public static void avatar(Object model, String contentDescription, Modifier modifier, ContentScale contentScale, Composer composer,
            int changed, int defaults) {
        // Ignores changed and defaults and passes zero for both.
        AsyncImageKt.AsyncImage(model, contentDescription, (androidx.compose.ui.Modifier) modifier, contentScale, composer, 0, 0);
    }
}
