package unnamed;

import com.ixlerix.app.ui.screens.notifications.ComposableSingletons$NotificationsScreenKt;
import kotlin.jvm.internal.Lambda;

/** The notifications screen's fixed composable lambda bodies, merged into one class; kind picks the body. */
public final class LambdaBodyDispatch extends Lambda<Object> implements ComposableFunction2 {
    private final int kind;

    public LambdaBodyDispatch(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 20:
                return ComposableSingletons$NotificationsScreenKt.titleContent(c, flags);
            case 21:
                return ComposableSingletons$NotificationsScreenKt.searchIconContent(c, flags);
            case 22:
                return ComposableSingletons$NotificationsScreenKt.settingsIconContent(c, flags);
            case 23:
                return ComposableSingletons$NotificationsScreenKt.emptyContent(c, flags);
            case 24:
                return ComposableSingletons$NotificationsScreenKt.badgeContent(c, flags);
            default:
                throw new IllegalStateException("LambdaBodyDispatch kind " + kind);
        }
    }
}
