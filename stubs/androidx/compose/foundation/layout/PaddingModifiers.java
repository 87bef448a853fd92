// Stand-in for foundation-layout's padding functions under the name PaddingModifiers: each
// forwards to the real-named padding stand-in.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** padding(all). */
    public static Modifier padding(unnamed.Modifier modifier, float all) {
        return PaddingKt.padding((Modifier) modifier, new Dp(all));
    }

    /** padding(horizontal, vertical). */
    public static Modifier padding(unnamed.Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.padding((Modifier) modifier, new Dp(horizontal), new Dp(vertical));
    }

    /** padding(horizontal, vertical) with a default mask: a masked one is 0. */
    public static Modifier paddingWithDefaults(unnamed.Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom) with a default mask: a masked side is 0. */
    public static Modifier paddingWithDefaults(unnamed.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.padding((Modifier) modifier, new Dp((mask & 1) != 0 ? 0f : start), new Dp((mask & 2) != 0 ? 0f : top),
                new Dp((mask & 4) != 0 ? 0f : end), new Dp((mask & 8) != 0 ? 0f : bottom));
    }

    /** padding(paddingValues). */
    public static Modifier padding(unnamed.Modifier modifier, unnamed.ContentPadding paddingValues) {
        return PaddingKt.padding((Modifier) modifier, (PaddingValues) paddingValues);
    }

    /** padding(paddingValues) with the renamed PaddingValues. */
    public static Modifier padding(unnamed.Modifier modifier, unnamed.PaddingValues paddingValues) {
        return PaddingKt.padding(modifier, paddingValues);
    }
}
