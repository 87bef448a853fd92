// Stand-in for Compose UI's materializeModifier under the renamed file name ComposedModifierKt.
package unnamed;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static androidx.compose.ui.Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ModifierHelper.materialize(composer, modifier);
    }
}
