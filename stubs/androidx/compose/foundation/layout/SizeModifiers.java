// Stand-in for foundation-layout's size functions under the name SizeModifiers: each forwards
// to the real-named size stand-in.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class SizeModifiers {
    /** fillMaxSize()'s element. */
    public static final FillElement fillMaxSize = new FillElement(1f);

    private SizeModifiers() {
    }

    /** fillMaxWidth(fraction). */
    public static Modifier fillMaxWidth(unnamed.Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth((Modifier) modifier, fraction);
    }

    /** size(size). */
    public static Modifier size(unnamed.Modifier modifier, float size) {
        return SizeKt.size((Modifier) modifier, new Dp(size));
    }

    /** width(width). */
    public static Modifier width(unnamed.Modifier modifier, float width) {
        return SizeKt.width((Modifier) modifier, new Dp(width));
    }

    /** height(height). */
    public static Modifier height(unnamed.Modifier modifier, float height) {
        return SizeKt.height((Modifier) modifier, new Dp(height));
    }

    /** heightIn(min, max). */
    public static Modifier heightIn(unnamed.Modifier modifier, float min, float max) {
        return SizeKt.heightIn((Modifier) modifier, new Dp(min), new Dp(max));
    }

    /** heightIn(min, max) with a default mask: bit 0 leaves min, bit 1 max unspecified. */
    public static Modifier heightInWithDefaults(unnamed.Modifier modifier, float min, float max, int mask) {
        return SizeKt.heightIn((Modifier) modifier, (mask & 1) != 0 ? Dp.Companion.getUnspecified() : new Dp(min),
                (mask & 2) != 0 ? Dp.Companion.getUnspecified() : new Dp(max));
    }
}
