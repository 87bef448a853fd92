/*
 * Re-runs one notification row composable. The instance holds the row's item, the NavController
 * and the changed flags captured at creation. invoke passes these to
 * NotificationsScreenKt.restartRow, together with the composer and the int flags it is handed.
 */
package unnamed;

import com.ixlerix.app.model.BskyNotification;
import com.ixlerix.app.ui.screens.notifications.NotificationsScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's restart blocks of list rows, merged into one class; kind picks the row composable. */
public final class RowRestartLambda extends Lambda<Object> implements ComposableFunction2 {
    private final int changed;
    private final int kind;
    private final Object item;
    private final NavController navController;

    public RowRestartLambda(int changed, int kind, Object item, NavController navController) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.item = item;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object composer, Object unusedChanged) {
        switch (kind) {
            case 4:
                // item is cast to BskyNotification only here, so an item of another type passes
                // the constructor and fails with ClassCastException on invoke.
                return NotificationsScreenKt.restartRow((BskyNotification) item, navController, changed, (Composer) composer,
                        ((Number) unusedChanged).intValue());
            default:
                throw new IllegalStateException("RowRestartLambda kind " + kind);
        }
    }
}
