// Stand-in for the Icons.Filled.Tag getter under the merged name IconFactory.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;

public final class IconFactory {
    private IconFactory() {
    }

    public static IconImage tagIcon() {
        return FilledIconsKt.getTag(Filled.INSTANCE);
    }
}
