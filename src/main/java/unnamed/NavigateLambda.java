/*
 * Turns a stored target and kind into a no-argument action. Invoke casts the target to
 * NavController and calls the screen function the kind names, returning its Unit result.
 */
package unnamed;

import com.ixlerix.app.ui.screens.browser.WebViewScreenKt;
import com.ixlerix.app.ui.screens.notifications.NotificationsScreenKt;
import com.ixlerix.app.ui.screens.video.VideoPlayerScreenKt;
import com.ixlerix.app.ui.screens.video.YouTubePlayerScreenKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The app's navigation actions of top bars, merged into one class; kind picks the destination. */
public final class NavigateLambda extends Lambda<Unit> implements ComposableFunction0 {
    /**
     * Typed Object, but every handled case casts it to NavController.
     */
    private final Object target;
    private final int kind;

    public NavigateLambda(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            // Kinds 4 and 5 call the notifications screen's search and settings functions. Kinds
            // 24 to 26 call the back functions of the video, web view and YouTube screens.
            case 4:
                return NotificationsScreenKt.openSearch((NavController) target);
            case 5:
                return NotificationsScreenKt.openSettings((NavController) target);
            case 24:
                return VideoPlayerScreenKt.navigateBack((NavController) target);
            case 25:
                return WebViewScreenKt.navigateBack((NavController) target);
            case 26:
                return YouTubePlayerScreenKt.navigateBack((NavController) target);
            default:
                // Kinds 6 to 23, and anything outside the handled set, throw.
                throw new IllegalStateException("NavigateLambda kind " + kind);
        }
    }
}
