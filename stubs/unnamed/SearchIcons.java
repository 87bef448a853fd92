// Stand-in for the Icons.Filled.Search getter under the merged name SearchIcons.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;

public final class SearchIcons {
    private SearchIcons() {
    }

    public static Painter search() {
        return FilledIconsKt.getSearch(Filled.INSTANCE);
    }

    public static IconImage searchIcon() {
        return (IconImage) search();
    }
}
