// Stand-in for Icons.Filled.Add under the merged name AddIconProvider.
package unnamed;

import androidx.compose.material.icons.IconsKt;

public final class AddIconProvider {
    private AddIconProvider() {
    }

    public static VectorIcon getAddIcon() {
        return IconsKt.materialIcon("Filled.Add");
    }
}
