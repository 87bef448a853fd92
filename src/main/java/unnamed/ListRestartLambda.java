/*
 * Captures a screen call's arguments, including its changed and default bits. Invoking it with a
 * composer calls the notifications restart entry with those same arguments again.
 */
package unnamed;

import com.ixlerix.app.ui.screens.notifications.NotificationsScreenKt;
import com.ixlerix.app.ui.screens.notifications.NotificationsViewModel;
import kotlin.jvm.internal.Lambda;

/** The app's restart blocks of list contents, merged into one class; kind picks the composable. */
public final class ListRestartLambda extends Lambda<Object> implements ComposableFunction2 {
    private final NavController navController;
    /**
     * Typed Object and cast to NotificationsViewModel only at invoke, so a model of another type
     * fails there, not at construction.
     */
    private final Object model;
    private final ComposeModifier modifier;
    private final int changed;
    /**
     * Default-argument bits of the captured call, passed on unchanged.
     */
    private final int defaults;
    private final int kind;

    public ListRestartLambda(NavController navController, Object model, ComposeModifier modifier, int changed, int defaults, int kind) {
        super(2);
        this.navController = navController;
        this.model = model;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unusedChanged) {
        switch (kind) {
            case 2:
                // The captured changed bits come before the second argument, which is unboxed here
                // and passed last.
                return NotificationsScreenKt.restartListContent(navController, (NotificationsViewModel) model, modifier, changed, defaults,
                        (Composer) composer, ((Number) unusedChanged).intValue());
            default:
                throw new IllegalStateException("ListRestartLambda kind " + kind);
        }
    }
}
