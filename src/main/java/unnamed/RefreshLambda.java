/*
 * Holds a kind and a model. When invoked, it casts the model to NotificationsViewModel and calls
 * the notifications refresh with it.
 */
package unnamed;

import com.ixlerix.app.ui.screens.notifications.NotificationsScreenKt;
import com.ixlerix.app.ui.screens.notifications.NotificationsViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The app's pull-to-refresh actions, merged into one class; kind picks what reloads. */
public final class RefreshLambda extends Lambda<Unit> implements ActionLambda {
    private final int kind;
    /**
     * Typed Object, so a model of another type fails the cast only when the lambda is invoked.
     */
    private final Object model;

    public RefreshLambda(int kind, Object model) {
        super(0);
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            // Only kind 5 is handled.
            case 5:
                return NotificationsScreenKt.refresh((NotificationsViewModel) model);
            default:
                throw new IllegalStateException("RefreshLambda kind " + kind);
        }
    }
}
