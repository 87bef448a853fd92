// Stand-in for material3's FilterChip under the merged name RadioComponents: its trimmed argument list
// (selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors) forwards to the
// FilterChip stand-in; bit 3 of the mask defaults the modifier.
package unnamed;

import androidx.compose.material3.ComponentsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RadioComponents {
    private RadioComponents() {
    }

    public static void radioButton(boolean selected, ActionLambda onClick, ComposableFunction2 label, Modifier modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Composer composer, int changed, int defaults) {
        // enabled, icons, shape, colors and changed are dropped.
        ComponentsKt.FilterChip(selected, (Function0) onClick, (Function2) label, (androidx.compose.ui.Modifier) modifier, composer, 0, defaults & 8);
    }
}
