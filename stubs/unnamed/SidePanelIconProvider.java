// Stand-in for Icons.AutoMirrored.Filled.KeyboardArrowLeft, the left panel's collapse icon, under the
// merged name SidePanelIconProvider.
package unnamed;

import androidx.compose.material.icons.IconsKt;

public final class SidePanelIconProvider {
    private SidePanelIconProvider() {
    }

    public static VectorIcon getCollapseIcon() {
        return IconsKt.materialIcon("AutoMirrored.Filled.KeyboardArrowLeft");
    }
}
