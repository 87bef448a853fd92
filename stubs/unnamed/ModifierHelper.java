// Stand-in for Compose UI's materializeModifier under the merged name ModifierHelper.
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

public final class ModifierHelper {
    private ModifierHelper() {
    }

    public static androidx.compose.ui.Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, (androidx.compose.ui.Modifier) modifier);
    }
}
