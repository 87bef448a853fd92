// Stand-in for material3's Text under the merged name TextKt: forwards to TextComposable.
package unnamed;

/**
 * TextComposable here ignores fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap
 * and minLines, which material3's Text applies.
 */
public final class TextKt {
    private TextKt() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }
}
