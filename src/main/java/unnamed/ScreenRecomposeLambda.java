/*
 * Re-runs one of three full-screen composables: the video player, the web view or the YouTube
 * player. Each takes a single String argument and a NavController. The instance stores those two
 * plus the creation-time changed flags, and invoke forwards them with the composer and its int to
 * the recompose function kind picks.
 */
package unnamed;

import com.ixlerix.app.ui.screens.browser.WebViewScreenKt;
import com.ixlerix.app.ui.screens.video.VideoPlayerScreenKt;
import com.ixlerix.app.ui.screens.video.YouTubePlayerScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's restart blocks of the browser and player screens, merged into one class; kind picks the screen. */
public final class ScreenRecomposeLambda extends Lambda<Object> implements ComposableFunction2 {
    private final String argument;
    private final NavController navController;
    private final int changed;
    private final int kind;

    public ScreenRecomposeLambda(String argument, NavController navController, int changed, int kind) {
        super(2);
        this.argument = argument;
        this.navController = navController;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Unboxed before the switch, so a null or non-Number second argument fails for every kind.
        int flags = ((Number) force).intValue();
        switch (kind) {
            case 3:
                return VideoPlayerScreenKt.recompose(argument, navController, changed, (Composer) composer, flags);
            case 4:
                return WebViewScreenKt.recompose(argument, navController, changed, (Composer) composer, flags);
            case 5:
                return YouTubePlayerScreenKt.recompose(argument, navController, changed, (Composer) composer, flags);
            default:
                throw new IllegalStateException("ScreenRecomposeLambda kind " + kind);
        }
    }
}
