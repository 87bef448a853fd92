// Stand-in for Compose UI's composed and materializeModifier under the merged name ModifierHelper.
package unnamed;

import androidx.compose.ui.ComposedModifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function3;

public final class ModifierHelper {
    private ModifierHelper() {
    }

    /** Modifier.composed(factory): an element whose factory runs in composition. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ComposeModifier composed(Modifier modifier, ComposableFunction3 factory) {
        return ((androidx.compose.ui.Modifier) modifier).then(new ComposedModifier((Function3) factory));
    }

    /** composed under the name the video screens' bars call (their status bars' padding). */
    public static ComposeModifier applyPadding(Modifier modifier, ComposableFunction3 factory) {
        return composed(modifier, factory);
    }

    public static androidx.compose.ui.Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, (androidx.compose.ui.Modifier) modifier);
    }

    public static androidx.compose.ui.Modifier materializeModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }
}
