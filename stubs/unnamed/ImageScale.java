// Stand-in for Compose UI's ContentScale constants under their renamed name: the same objects.
package unnamed;

import androidx.compose.ui.layout.ContentScale;

public final class ImageScale {
    public static final ContentScale CROP = ContentScale.Companion.getCrop();

    private ImageScale() {
    }
}
