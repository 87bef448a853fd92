// Stand-in for Icons.Filled.Close, the dashboard's remove-widget icon, under the merged name
// RemoveWidgetIcons.
package unnamed;

import androidx.compose.material.icons.IconsKt;

public final class RemoveWidgetIcons {
    private RemoveWidgetIcons() {
    }

    public static VectorIcon getRemoveIcon() {
        return IconsKt.materialIcon("Filled.Close");
    }
}
