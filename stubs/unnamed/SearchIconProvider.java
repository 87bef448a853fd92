// Stand-in for Icons.Filled.Search under the merged name SearchIconProvider.
package unnamed;

import androidx.compose.material.icons.IconsKt;

public final class SearchIconProvider {
    private SearchIconProvider() {
    }

    public static VectorIcon getSearchIcon() {
        return IconsKt.materialIcon("Filled.Search");
    }
}
