// Stand-in for Icons.AutoMirrored.Filled.KeyboardArrowRight, the right panel's collapse icon, under the
// merged name PanelIconProvider.
package unnamed;

import androidx.compose.material.icons.IconsKt;

public final class PanelIconProvider {
    private PanelIconProvider() {
    }

    public static VectorIcon getCollapseIcon() {
        return IconsKt.materialIcon("AutoMirrored.Filled.KeyboardArrowRight");
    }
}
