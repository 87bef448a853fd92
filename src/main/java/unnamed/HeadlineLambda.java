/*
 * Binds one item to a two-argument composable headline. For kind 8, invoke casts the item to
 * BskyNotification, casts the composer, unboxes the change flags and calls
 * NotificationsScreenKt.headlineText. Every other kind throws.
 */
package unnamed;

import com.ixlerix.app.model.BskyNotification;
import com.ixlerix.app.ui.screens.notifications.NotificationsScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's list-item headlines, merged into one class; kind picks the headline drawn. */
public final class HeadlineLambda extends Lambda<Object> implements ComposableFunction2 {
    private final int kind;
    /**
     * Typed Object; with kind 8, an item that is not a BskyNotification fails only when invoke
     * casts it.
     */
    private final Object item;

    public HeadlineLambda(int kind, Object item) {
        super(2);
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 8:
                return NotificationsScreenKt.headlineText((BskyNotification) item, (Composer) composer, ((Number) changed).intValue());
            default:
                throw new IllegalStateException("HeadlineLambda kind " + kind);
        }
    }
}
