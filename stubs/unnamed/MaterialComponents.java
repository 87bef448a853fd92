// Stand-in for material3 components merged under the name MaterialComponents: Scaffold and IconButton,
// forwarding to the same functions under the name NavigationComponents.
package unnamed;

@SuppressWarnings("rawtypes")
public final class MaterialComponents {
    private MaterialComponents() {
    }

    public static void scaffold(Modifier modifier, ComposableFunction2 topBar, ComposableFunction2 bottomBar, ComposableFunction2 snackbarHost,
            ComposableFunction2 floatingActionButton, int fabPosition, long containerColor, long contentColor, Object windowInsets,
            ComposableFunction3 content, Composer composer, int changed, int defaults) {
        // Unlike material3's Scaffold, NavigationComponents.scaffold drops the bottom bar,
        // snackbar host, action button, colours and insets.
        NavigationComponents.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor,
                windowInsets, content, composer, changed, defaults);
    }

    public static void iconButton(ActionLambda onClick, Modifier modifier, boolean enabled, Object colors, ComposableFunction2 content,
            Composer composer, int changed, int defaults) {
        NavigationComponents.iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }
}
