// Stand-in for the material icon getter merged under the name MaterialIcons: the Search action's icon.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;

public final class MaterialIcons {
    private MaterialIcons() {
    }

    /** Icons.Filled.Search. */
    public static Painter searchIcon() {
        return FilledIconsKt.getSearch(Filled.INSTANCE);
    }
}
