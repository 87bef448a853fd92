// Stand-in for Compose UI's materializeModifier under the merged name ModifierMaterializer.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ComposeModifier materialize(Composer composer, Modifier modifier) {
        return ModifierHelper.materialize(composer, modifier);
    }
}
