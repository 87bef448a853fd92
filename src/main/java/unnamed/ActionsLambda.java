package unnamed;

import com.ixlerix.app.ui.screens.notifications.NotificationsScreenKt;
import kotlin.jvm.internal.Lambda;

/**
 * The app's top-bar actions, merged into one class; kind picks the screen. The bar runs them in its
 * RowScope, which the notifications body declares as a ColumnScope and never reads: it is not handed on.
 */
public final class ActionsLambda extends Lambda<Object> implements ComposableFunction3 {
    private final NavController navController;
    private final int kind;

    public ActionsLambda(NavController navController, int kind) {
        // Arity 3: the scope, the composer and the changed flags.
        super(3);
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0:
                // The received scope is dropped and null is passed in its place. This holds only
                // while topBarActions never reads its scope.
                return NotificationsScreenKt.topBarActions(navController, null, (Composer) composer, ((Number) changed).intValue());
            default:
                throw new IllegalStateException("ActionsLambda kind " + kind);
        }
    }
}
