/*
 * Re-runs the notifications screen when kind is 1. The NavController, the view model and the
 * changed and defaults ints captured at creation are passed to
 * NotificationsScreenKt.restartScreen, together with the composer and the invocation's int.
 */
package unnamed;

import com.ixlerix.app.ui.screens.notifications.NotificationsScreenKt;
import com.ixlerix.app.ui.screens.notifications.NotificationsViewModel;
import kotlin.jvm.internal.Lambda;

/** The app's restart blocks of screens, merged into one class; kind picks the screen. */
public final class ScreenRestartLambda extends Lambda<Object> implements ComposableFunction2 {
    private final NavController navController;
    /**
     * Stored as Object and cast to NotificationsViewModel only in the kind 1 branch, so a model of
     * another type fails there with ClassCastException.
     */
    private final Object model;
    private final int changed;
    private final int defaults;
    private final int kind;

    public ScreenRestartLambda(NavController navController, Object model, int changed, int defaults, int kind) {
        super(2);
        this.navController = navController;
        this.model = model;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unusedChanged) {
        switch (kind) {
            case 1:
                return NotificationsScreenKt.restartScreen(navController, (NotificationsViewModel) model, changed, defaults, (Composer) composer,
                        ((Number) unusedChanged).intValue());
            default:
                throw new IllegalStateException("ScreenRestartLambda kind " + kind);
        }
    }
}
