/*
 * Draws a screen's top bar. Kind 1 calls NotificationsScreenKt.topBar with just the NavController.
 * Kind 2 calls WebViewScreenKt.topBarContent with the title and web view holders as well. Both
 * pass the composer and the unboxed flags.
 */
package unnamed;

import com.ixlerix.app.ui.screens.browser.WebViewScreenKt;
import com.ixlerix.app.ui.screens.notifications.NotificationsScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's screen top bars, merged into one class; kind picks the screen. */
public final class TopBarLambda extends Lambda<Object> implements ComposableFunction2 {
    private final NavController navController;
    private final int kind;
    private final MutableStateHolder pageTitle;
    private final MutableStateHolder webView;

    public TopBarLambda(NavController navController, int kind) {
        // Leaves both holders null; the kind 1 branch never passes them on, so this constructor
        // suits that kind.
        this(null, navController, null, kind);
    }

    /** The browser's top bar (kind 2): the page's title, and the WebView that Reload reaches. */
    public TopBarLambda(MutableStateHolder pageTitle, NavController navController, MutableStateHolder webView, int kind) {
        super(2);
        this.navController = navController;
        this.kind = kind;
        this.pageTitle = pageTitle;
        this.webView = webView;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Any kind besides 1 and 2 is accepted by the constructor and throws only on invoke.
        switch (kind) {
            case 1:
                return NotificationsScreenKt.topBar(navController, (Composer) composer, ((Number) changed).intValue());
            case 2:
                return WebViewScreenKt.topBarContent(pageTitle, navController, webView, (Composer) composer, ((Number) changed).intValue());
            default:
                throw new IllegalStateException("TopBarLambda kind " + kind);
        }
    }
}
