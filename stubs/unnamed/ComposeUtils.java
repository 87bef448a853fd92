// Stand-in for library functions merged under the name ComposeUtils: foundation's LazyRow with the
// decompiled Java's trimmed argument list (only the arrangement and content are kept), and Compose UI's
// Color(argb).
package unnamed;

import androidx.compose.foundation.lazy.LazyListKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content). */
    public static void lazyRow(Modifier modifier, Object state, Object contentPadding, Object horizontalArrangement, Object verticalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyListKt.LazyRow(null, null, (androidx.compose.foundation.layout.Arrangement.Horizontal) horizontalArrangement, content, composer, 0, 3);
    }

    /** Color(argb), packed: UiHelpers.colorOf. */
    public static long toColor(int argb) {
        return UiHelpers.colorOf(argb & 0xFFFFFFFFL);
    }
}
