// Stand-in for the Icons.AutoMirrored.Filled.ArrowBack getter under the merged name ArrowIcons.
package unnamed;

import androidx.compose.material.icons.Icons.AutoMirrored.Filled;
import androidx.compose.material.icons.automirrored.filled.AutoMirroredIconsKt;

public final class ArrowIcons {
    private ArrowIcons() {
    }

    public static IconImage arrowBackIcon() {
        return AutoMirroredIconsKt.getArrowBack(Filled.INSTANCE);
    }
}
