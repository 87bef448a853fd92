// Stand-in for material3's TopAppBar under the obfuscated host wh.
package unnamed;

public final class wh {
    private wh() {
    }

    public static void c(ComposableFunction2 title, Modifier modifier, ComposableFunction2 navigationIcon, ComposableFunction3 actions,
            float expandedHeight, Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        ScaffoldTopBar.topAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults);
    }
}
