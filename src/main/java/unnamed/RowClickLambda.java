/*
 * Turns a notification-row click into navigation. Each instance captures a NavController, one
 * notification and a kind code. invoke takes no arguments; it forwards the first two captures to
 * one of four NotificationsScreenKt helpers, chosen by kind, and returns that helper's Unit.
 */
package unnamed;

import com.ixlerix.app.model.BskyNotification;
import com.ixlerix.app.ui.screens.notifications.NotificationsScreenKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The app's notification-row click actions, merged into one class; kind picks where the row opens. */
public final class RowClickLambda extends Lambda<Unit> implements ActionLambda {
    private final NavController navController;
    private final BskyNotification notification;
    private final int kind;

    public RowClickLambda(NavController navController, BskyNotification notification, int kind) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.navController = navController;
        this.notification = notification;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                return NotificationsScreenKt.openAuthorProfile(navController, notification);
            case 1:
                return NotificationsScreenKt.openFollowerProfile(navController, notification);
            case 2:
                return NotificationsScreenKt.openSubjectThread(navController, notification);
            case 3:
                return NotificationsScreenKt.openNotificationThread(navController, notification);
            // A kind outside 0 to 3 is accepted by the constructor and fails only when the row is
            // clicked.
            default:
                throw new IllegalStateException("RowClickLambda kind " + kind);
        }
    }
}
