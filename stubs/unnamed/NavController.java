// Stand-in for androidx.navigation.NavController under its renamed name: the real-named NavController
// stand-in implements it, so both halves hold the same controller.
package unnamed;

public interface NavController {
    boolean popBackStack();

    /** navigate(route) with no options, the form navigate$default(nav, route, null, 6) of the decompiled Java. */
    static void navigate(NavController navController, String route, Object navOptions, int defaults) {
        ((androidx.navigation.NavController) navController).navigate(route, options -> kotlin.Unit.INSTANCE);
    }
}
