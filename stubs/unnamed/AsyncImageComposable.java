// Stand-in for Coil's AsyncImage under the name AsyncImageComposable (model, description, modifier, content scale).
package unnamed;

import androidx.compose.ui.layout.ContentScale;
import coil.compose.AsyncImageKt;

public final class AsyncImageComposable {
    private AsyncImageComposable() {
    }

    public static void asyncImage(Object model, String contentDescription, Modifier modifier, ContentScale contentScale, Composer composer, int changed, int defaults) {
        // changed and defaults are dropped; 0 is passed instead.
        AsyncImageKt.AsyncImage(model, contentDescription, (androidx.compose.ui.Modifier) modifier, (ContentScale) contentScale, composer, 0, 0);
    }
}
