/*
 * Draws a badge icon from the held painter through the notifications screen's badgeIcon; kind 1 is
 * the only kind handled.
 */
package unnamed;

import com.ixlerix.app.ui.screens.notifications.NotificationsScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's badge glyphs, merged into one class; kind picks how the icon is drawn. */
public final class BadgeIconLambda extends Lambda<Object> implements ComposableFunction2 {
    private final Painter painter;
    private final int kind;

    public BadgeIconLambda(Painter painter, int kind) {
        super(2);
        this.painter = painter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 1:
                return NotificationsScreenKt.badgeIcon(painter, (Composer) composer, ((Number) changed).intValue());
            // A wrong kind throws only when the lambda is invoked, not when it is built.
            default:
                throw new IllegalStateException("BadgeIconLambda kind " + kind);
        }
    }
}
