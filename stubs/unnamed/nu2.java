// Stand-in for library members under the obfuscated host nu2: k holds Icons.Filled.RemoveCircleOutline once
// built; r is Modifier.clip.
package unnamed;

public final class nu2 {
    public static ImageVector k;

    private nu2() {
    }

    /** Modifier.clip(shape). */
    public static ComposeModifier r(Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return (ComposeModifier) androidx.compose.ui.draw.DrawKt.clip((androidx.compose.ui.Modifier) modifier, shape);
    }
}
