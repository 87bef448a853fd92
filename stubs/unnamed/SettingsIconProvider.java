// Stand-in for Icons.Filled.Settings under the merged name SettingsIconProvider.
package unnamed;

import androidx.compose.material.icons.IconsKt;

public final class SettingsIconProvider {
    private SettingsIconProvider() {
    }

    public static VectorIcon getSettingsIcon() {
        return IconsKt.materialIcon("Filled.Settings");
    }
}
