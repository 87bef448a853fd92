/*
 * Stores a navigation controller. When invoked, it hands the controller, the composer and the
 * unboxed flags to the web view screen's navigation icon body.
 */
package unnamed;

import com.ixlerix.app.ui.screens.browser.WebViewScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's top bars' navigation icons, merged into one class; kind picks the screen. */
public final class NavigationIconContent extends Lambda<Object> implements ComposableFunction2 {
    private final NavController navController;
    /**
     * Only 12 is handled; any other value throws at invoke.
     */
    private final int kind;

    public NavigationIconContent(NavController navController, int kind) {
        super(2);
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 12:
                return WebViewScreenKt.navigationIconContent(navController, (Composer) composer, ((Number) changed).intValue());
            default:
                throw new IllegalStateException("NavigationIconContent kind " + kind);
        }
    }
}
