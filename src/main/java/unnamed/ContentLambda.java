package unnamed;

import com.ixlerix.app.ui.screens.browser.WebViewScreenKt;
import com.ixlerix.app.ui.screens.notifications.NotificationsScreenKt;
import com.ixlerix.app.ui.screens.notifications.NotificationsViewModel;
import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import kotlin.jvm.internal.Lambda;

/**
 * The app's content bodies (a scaffold's, a box's, scoped; a dialog's, taking only the composer), merged
 * into one class; kind picks the body.
 */
public final class ContentLambda extends Lambda<Object> implements ComposableFunction2, ComposableFunction3 {
    private final int kind;
    private final NavController navController;
    private final Object value;

    /** The notifications refresh box's content: the list of [items]. */
    public ContentLambda(MutableStateHolder items, NavController navController) {
        // Stored as kind 0, so only the scoped invoke reaches it, with a BoxScope as scope.
        this(navController, 0, items);
    }

    /** The browser's scaffold content (kind 10): the WebView of [url] with its load progress, title and view states. */
    public ContentLambda(String url, MutableIntStateHolder loadProgress, MutableStateHolder pageTitle, MutableStateHolder webView, int kind) {
        // The four values share one array in this order. Case 10 reads them back by index, so both
        // places must change together.
        this(null, kind, new Object[] {url, loadProgress, pageTitle, webView});
    }

    public ContentLambda(NavController navController, int kind, Object value) {
        // Arity 3: scope, composer and changed flags. Kinds 0, 1 and 10 take this path.
        super(3);
        this.kind = kind;
        this.navController = navController;
        this.value = value;
    }

    /** The tag groups sheet's dialog content: [content] in a padded box. */
    public ContentLambda(int kind, ComposableFunction2 content) {
        // Arity 2: only the composer-only invoke below uses this constructor's content. Kind 15 is
        // the only kind it handles.
        super(2);
        this.kind = kind;
        this.navController = null;
        this.value = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 15:
                return TagGroupsSheetKt.dialogContent((ComposableFunction2) value, (Composer) composer, flags);
            default:
                throw new IllegalStateException("ContentLambda kind " + kind);
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 0:
                return NotificationsScreenKt.refreshBoxContent((ObservableState) value, navController, (BoxScope) scope, (Composer) composer, flags);
            case 1:
                // Kind 1 has no dedicated constructor. Its value must be a NotificationsViewModel
                // passed through the general constructor, or the cast throws.
                return NotificationsScreenKt.scaffoldContent(navController, (NotificationsViewModel) value, (PaddingValues) scope, (Composer) composer,
                        flags);
            case 10:
                // The array layout is fixed by the browser constructor: url, load progress, page
                // title, web view.
                Object[] page = (Object[]) value;
                return WebViewScreenKt.bodyContent((String) page[0], (MutableIntStateHolder) page[1], (MutableStateHolder) page[2],
                        (MutableStateHolder) page[3], (PaddingValues) scope, (Composer) composer, flags);
            // A kind valid only for the other invoke, such as 15 here, also throws.
            default:
                throw new IllegalStateException("ContentLambda kind " + kind);
        }
    }
}
