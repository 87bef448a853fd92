/*
 * A stored kind routes each call to one static body of the notifications, video player, web view
 * or YouTube player screens. Invoke casts the composer, unboxes the changed flags and returns what
 * the chosen body returns.
 */
package unnamed;

import com.ixlerix.app.ui.screens.browser.ComposableSingletons$WebViewScreenKt;
import com.ixlerix.app.ui.screens.notifications.ComposableSingletons$NotificationsScreenKt;
import com.ixlerix.app.ui.screens.video.ComposableSingletons$VideoPlayerScreenKt;
import com.ixlerix.app.ui.screens.video.ComposableSingletons$YouTubePlayerScreenKt;
import kotlin.jvm.internal.Lambda;

/**
 * The app's fixed composable lambda bodies of the notifications, browser and player screens, merged into
 * one class; kind picks the body.
 */
public final class LambdaBodyDispatch extends Lambda<Object> implements ComposableFunction2 {
    /**
     * Fixed at construction; handled values are 20 to 24 and 26 to 29.
     */
    private final int kind;

    public LambdaBodyDispatch(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Both conversions run before the switch, so a wrong argument type surfaces as
        // ClassCastException even when the kind is unhandled.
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
            // Kind 25 has no case and falls to the default branch.
            case 26:
                return ComposableSingletons$VideoPlayerScreenKt.renderBackIcon(c, flags);
            case 27:
                return ComposableSingletons$WebViewScreenKt.backIconContent(c, flags);
            case 28:
                return ComposableSingletons$WebViewScreenKt.reloadIconContent(c, flags);
            case 29:
                // This body shares its name with the kind 26 body but lives in the YouTube player
                // screen's class.
                return ComposableSingletons$YouTubePlayerScreenKt.renderBackIcon(c, flags);
            default:
                throw new IllegalStateException("LambdaBodyDispatch kind " + kind);
        }
    }
}
