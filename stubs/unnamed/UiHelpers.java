// Stand-in for library functions merged under the name UiHelpers; each forwards to the real-named stand-in.
package unnamed;

import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function1;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** Color(argb), packed. */
    public static long colorOf(long argb) {
        return new Color(argb).getValue();
    }

    /** LazyColumn(content = content), every other argument at its default. */
    @SuppressWarnings("unchecked")
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyListKt.LazyColumn(null, null, null, content, composer, 0, 7);
    }
}
