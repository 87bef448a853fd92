// Stand-in for library functions merged under the name SheetControls: Kotlin's listOf, and the
// decompiled Java's trimmed argument lists of material3's TextButton and Button, which forward to their
// stand-ins (the mask's bit 1 defaults the modifier, bit 2 enabled).
package unnamed;

import androidx.compose.material3.ComponentsKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SheetControls {
    private SheetControls() {
    }

    /** listOf(elements). */
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    public static void sheetCloseButton(ActionLambda onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            ComposableFunction3 content, Composer composer, int changed, int defaults) {
        ComponentsKt.TextButton((Function0) onClick, (androidx.compose.ui.Modifier) modifier, (defaults & 4) != 0 || enabled, null,
                (Function3) content, composer, 0, (defaults & 2) | 8);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void actionButton(ActionLambda onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, ComposableFunction3 content, Composer composer, int changed, int defaults) {
        ComponentsKt.Button((Function0) onClick, (androidx.compose.ui.Modifier) modifier, (defaults & 4) != 0 || enabled, null,
                (Function3) content, composer, 0, (defaults & 2) | 8);
    }
}
