package unnamed;

import com.ixlerix.app.ui.screens.notifications.NotificationsScreenKt;
import com.ixlerix.app.ui.screens.notifications.NotificationsViewModel;
import kotlin.jvm.internal.Lambda;

/** The app's scoped content bodies (a scaffold's, a box's), merged into one class; kind picks the body. */
public final class ContentLambda extends Lambda<Object> implements ComposableFunction3 {
    private final int kind;
    private final NavController navController;
    private final Object value;

    /** The notifications refresh box's content: the list of [items]. */
    public ContentLambda(MutableStateHolder items, NavController navController) {
        this(navController, 0, items);
    }

    public ContentLambda(NavController navController, int kind, Object value) {
        super(3);
        this.kind = kind;
        this.navController = navController;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 0:
                return NotificationsScreenKt.refreshBoxContent((ObservableState) value, navController, (BoxScope) scope, (Composer) composer, flags);
            case 1:
                return NotificationsScreenKt.scaffoldContent(navController, (NotificationsViewModel) value, (PaddingValues) scope, (Composer) composer,
                        flags);
            default:
                throw new IllegalStateException("ContentLambda kind " + kind);
        }
    }
}
