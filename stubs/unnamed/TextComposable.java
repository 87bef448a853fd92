// Stand-in for material3's Text under the merged name TextComposable: the decompiled Java's trimmed
// argument list (12 values over 17 parameters, with their default mask) forwards to the Text stand-in,
// which applies the defaults the mask names.
package unnamed;

import androidx.compose.material3.ComponentsKt;
import androidx.compose.ui.graphics.Color;

public final class TextComposable {
    private TextComposable() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        int mask = ((defaults & 2) != 0 ? 2 : 0) | ((defaults & 4) != 0 ? 4 : 0) | ((defaults & (1 << 13)) != 0 ? 8 : 0)
                | ((defaults & (1 << 16)) != 0 ? 16 : 0);
        // fontSize, fontWeight, spacing, lineHeight, overflow, softWrap, minLines ignored;
        // material3 applies them.
        ComponentsKt.Text(text, modifier != null ? (androidx.compose.ui.Modifier) modifier : androidx.compose.ui.Modifier.Companion,
                new Color(color), maxLines, style != null ? (androidx.compose.ui.text.TextStyle) style : androidx.compose.ui.text.TextStyle.Companion.getDefault(),
                composer, 0, mask);
    }

    /** The same Text under the name the timeline's and dashboard's lambdas use. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style,
                composer, changed, changed1, defaults);
    }
}
