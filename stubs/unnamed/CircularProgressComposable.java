// Stand-in for material3's CircularProgressIndicator under the name CircularProgressComposable: (modifier, color,
// strokeWidth, trackColor, strokeCap) with a default mask; the indicator shows no colour or size.
package unnamed;

import androidx.compose.material3.ComponentsKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

public final class CircularProgressComposable {
    private CircularProgressComposable() {
    }

    public static void circularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed,
            int defaults) {
        // color, strokeWidth, trackColor and strokeCap are ignored.
        ComponentsKt.CircularProgressIndicator((defaults & 1) != 0 ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) modifier,
                Color.Companion.getUnspecified(), new Dp(4f), composer, 0, 0);
    }
}
