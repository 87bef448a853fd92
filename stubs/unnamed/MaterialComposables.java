// Stand-in for material3 components merged under the name MaterialComposables: the decompiled Java's
// trimmed argument lists, with their default masks, forward to the IconButton, Scaffold and
// HorizontalDivider stand-ins.
package unnamed;

import androidx.compose.material3.ComponentsKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaterialComposables {
    private MaterialComposables() {
    }

    /** IconButton(onClick, modifier, enabled, colors, content); mask bits 1 and 2 default modifier and enabled. */
    public static void iconButton(ActionLambda onClick, Modifier modifier, boolean enabled, Object colors, ComposableFunction2 content,
            Composer composer, int changed, int defaults) {
        ComponentsKt.IconButton((Function0) onClick, Modifiers.or(modifier, defaults, 2), (defaults & 4) != 0 || enabled, (Function2) content,
                composer, 0, 0);
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, ..., content); mask bits 0 to 4 default the slots. */
    public static void scaffold(Modifier modifier, ComposableFunction2 topBar, ComposableFunction2 bottomBar, ComposableFunction2 snackbarHost,
            ComposableFunction2 floatingActionButton, int fabPosition, long containerColor, long contentColor, Object windowInsets,
            ComposableFunction3 content, Composer composer, int changed, int defaults) {
        ComponentsKt.Scaffold(Modifiers.or(modifier, defaults, 1), (Function2) topBar, (Function2) bottomBar, (Function2) snackbarHost,
                (Function2) floatingActionButton, (Function3) content, composer, 0, defaults & 30);
    }

    /** HorizontalDivider(modifier, thickness, color); mask bits 0 and 2 default modifier and colour. */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComponentsKt.HorizontalDivider(Modifiers.or(modifier, defaults, 1), new Dp(thickness), new Color(color), composer, 0,
                (defaults & 4) != 0 ? 4 : 0);
    }
}
