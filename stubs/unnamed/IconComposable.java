// Stand-in for material3's Icon under the merged name IconComposable: forwards to the Icon stand-in.
package unnamed;

import androidx.compose.material3.ComponentsKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconComposable {
    private IconComposable() {
    }

    /** Icon(painter, contentDescription, modifier, tint) with a default mask (bit 2 modifier, bit 3 tint). */
    public static void icon(Painter icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComponentsKt.Icon((ImageVector) icon, contentDescription,
                modifier != null ? (androidx.compose.ui.Modifier) modifier : androidx.compose.ui.Modifier.Companion, new Color(tint), composer, 0,
                defaults & 12);
    }

    /** The same Icon under the name and types the timeline's and dashboard's lambdas use. */
    public static void Icon(unnamed.ImageVector icon, String contentDescription, ComposeModifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        icon(icon, contentDescription, (Modifier) modifier, tint, composer, changed, defaults);
    }
}
