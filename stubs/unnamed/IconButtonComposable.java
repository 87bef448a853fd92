// Stand-in for library members merged under the name IconButtonComposable: clearIcon holds Icons.Filled.Clear
// once built; iconButton is material3's IconButton.
package unnamed;

public final class IconButtonComposable {
    public static ImageVector clearIcon;

    private IconButtonComposable() {
    }

    public static void iconButton(Callback onClick, Modifier modifier, boolean enabled, Object colors, ComposableFunction2 content, Composer composer, int changed,
            int defaults) {
        MaterialComposables.iconButton(Callback.unit(onClick), modifier, enabled, colors, content, composer, changed, defaults);
    }
}
