// Stand-in for foundation-layout's size functions under their obfuscated class name d: each forwards
// to the real-named size stand-in.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class d {
    /** fillMaxSize()'s element. */
    public static final FillElement c = new FillElement(1f);

    private d() {
    }

    /** fillMaxWidth(fraction). */
    public static Modifier d(unnamed.Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth((Modifier) modifier, fraction);
    }

    /** size(size). */
    public static Modifier l(unnamed.Modifier modifier, float size) {
        return SizeKt.size((Modifier) modifier, new Dp(size));
    }

    /** width(width). */
    public static Modifier p(unnamed.Modifier modifier, float width) {
        return SizeKt.width((Modifier) modifier, new Dp(width));
    }
}
