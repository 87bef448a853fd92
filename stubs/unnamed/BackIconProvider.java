// Stand-in for Icons.AutoMirrored.Filled.ArrowBack under the merged name BackIconProvider.
package unnamed;

import androidx.compose.material.icons.IconsKt;

public final class BackIconProvider {
    private BackIconProvider() {
    }

    public static VectorIcon getBackIcon() {
        return IconsKt.materialIcon("AutoMirrored.Filled.ArrowBack");
    }
}
