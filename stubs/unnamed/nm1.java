// Stand-in for library members under the obfuscated host nm1: Compose UI's materializeModifier (A) and
// the icon getter of the feeds' "Add back" button (p, Icons.Filled.Add).
package unnamed;

public final class nm1 {
    private nm1() {
    }

    public static ComposeModifier A(Composer composer, Modifier modifier) {
        return (ComposeModifier) ModifierHelper.materialize(composer, modifier);
    }

    public static ImageVector p() {
        return androidx.compose.material.icons.IconsKt.materialIcon("Filled.Add");
    }
}
