// Stand-in for library functions merged under the name ButtonComposable: material3's TextButton and
// Button (their trimmed argument lists and default masks forward to the stand-ins) and Kotlin's listOf.
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ComponentsKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public final class ButtonComposable {
    private ButtonComposable() {
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content); mask bits 1, 2 and 4 default modifier, enabled and colors. */
    public static void textButton(ActionLambda onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation,
            ComposableFunction3 content, Composer composer, int changed, int defaults) {
        // Ignores shape, elevation and changed, so the library's defaults apply.
        ComponentsKt.TextButton((Function0) onClick, Modifiers.or(modifier, defaults, 2), (defaults & 4) != 0 || enabled, colors,
                (Function3) content, composer, 0, (defaults & 16) != 0 || colors == null ? 8 : 0);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); mask as TextButton's. */
    public static void button(ActionLambda onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation,
            Object border, Object contentPadding, ComposableFunction3 content, Composer composer, int changed, int defaults) {
        // Also ignores border and contentPadding.
        ComponentsKt.Button((Function0) onClick, Modifiers.or(modifier, defaults, 2), (defaults & 4) != 0 || enabled, colors,
                (Function3) content, composer, 0, (defaults & 16) != 0 || colors == null ? 8 : 0);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
