// Stand-in for material3's TopAppBar under the merged name TopAppBarComposables: forwards to TopBarComposable.
package unnamed;

public final class TopAppBarComposables {
    private TopAppBarComposables() {
    }

    public static void topAppBar(ComposableFunction2 title, Modifier modifier, ComposableFunction2 navigationIcon, ComposableFunction3 actions,
            float expandedHeight, Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        TopBarComposable.topAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, defaults);
    }
}
