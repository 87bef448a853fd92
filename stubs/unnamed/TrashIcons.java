// Stand-in for the Icons.Filled.Delete getter under the merged name TrashIcons.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;

public final class TrashIcons {
    private TrashIcons() {
    }

    public static IconImage deleteIcon() {
        return FilledIconsKt.getDelete(Filled.INSTANCE);
    }
}
