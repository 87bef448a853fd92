// Stand-in for material3's buttons under the name MaterialButtons: TextButton and OutlinedButton.
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ComponentsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public final class MaterialButtons {
    private MaterialButtons() {
    }

    public static void textButton(Callback onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation,
            ComposableFunction3 content, Composer composer, int changed, int defaults) {
        ButtonComposable.textButton(Callback.unit(onClick), modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content); mask bits 1 and 2 default modifier and enabled. */
    public static void outlinedButton(Callback onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            ComposableFunction3 content, Composer composer, int changed, int defaults) {
        // Drops shape, colors, elevation and border, which material3's OutlinedButton applies.
        ComponentsKt.OutlinedButton((Function0) onClick, Modifiers.or(modifier, defaults, 2), (defaults & 4) != 0 || enabled, (Function3) content,
                composer, 0, 0);
    }
}
