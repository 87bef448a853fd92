package unnamed;

import com.ixlerix.app.ui.screens.notifications.NotificationsScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's screen top bars, merged into one class; kind picks the screen. */
public final class TopBarLambda extends Lambda<Object> implements ComposableFunction2 {
    private final NavController navController;
    private final int kind;

    public TopBarLambda(NavController navController, int kind) {
        super(2);
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 1:
                return NotificationsScreenKt.topBar(navController, (Composer) composer, ((Number) changed).intValue());
            default:
                throw new IllegalStateException("TopBarLambda kind " + kind);
        }
    }
}
