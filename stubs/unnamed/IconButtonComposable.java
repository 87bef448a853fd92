// Stand-in for library members merged under the name IconButtonComposable: clearIcon holds Icons.Filled.Clear
// once built; iconButton is material3's IconButton.
package unnamed;

public final class IconButtonComposable {
    public static me1 clearIcon;

    private IconButtonComposable() {
    }

    public static void iconButton(n41 onClick, Modifier modifier, boolean enabled, Object colors, ComposableFunction2 content, q50 composer, int changed,
            int defaults) {
        MaterialComposables.iconButton(n41.unit(onClick), modifier, enabled, colors, content, composer, changed, defaults);
    }
}
