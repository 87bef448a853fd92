package unnamed;

import com.ixlerix.app.model.BskyNotification;
import com.ixlerix.app.ui.screens.notifications.NotificationsScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's lazy-list item keys, merged into one class; kind picks the key of an item. */
public final class KeyLambda extends Lambda<Object> implements SingleArgLambda {
    private final int kind;

    public KeyLambda(int kind) {
        // Arity 1: called once per item, with the item itself.
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 8:
                // Keys must be unique within one list, because Compose lazy lists reject duplicate
                // keys.
                return NotificationsScreenKt.notificationKey((BskyNotification) item);
            default:
                throw new IllegalStateException("KeyLambda kind " + kind);
        }
    }
}
