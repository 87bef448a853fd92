// Stand-in for library members under the obfuscated host k22: e holds Icons.Filled.Clear once built; m is
// material3's Scaffold, f its IconButton.
package unnamed;

public final class k22 {
    public static me1 e;

    private k22() {
    }

    /** Scaffold. */
    public static void m(Modifier modifier, ComposableFunction2 topBar, ComposableFunction2 bottomBar, ComposableFunction2 snackbarHost,
            ComposableFunction2 floatingActionButton, int fabPosition, long containerColor, long contentColor, Object windowInsets,
            ComposableFunction3 content, q50 composer, int changed, int defaults) {
        MaterialComposables.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor,
                contentColor, windowInsets, content, composer, changed, defaults);
    }

    /** IconButton. */
    public static void f(n41 onClick, Modifier modifier, boolean enabled, Object colors, ComposableFunction2 content, q50 composer, int changed,
            int defaults) {
        MaterialComposables.iconButton(n41.unit(onClick), modifier, enabled, colors, content, composer, changed, defaults);
    }
}
