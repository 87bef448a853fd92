package unnamed;

import android.content.Context;
import android.webkit.WebView;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.exoplayer.ExoPlayer;
import com.ixlerix.app.ui.screens.video.VideoPlayerScreenKt;
import com.ixlerix.app.ui.screens.video.YouTubePlayerScreenKt;
import kotlin.jvm.internal.Lambda;

/**
 * The player screens' lambdas over their view or player, merged into one class:
 * kinds 0 and 2 are the YouTube WebView's and the player's dispose effects, 1 and 3 their views' factories.
 */
public final class PlayerLambda extends Lambda<Object> implements ComposableFunction1 {
    /**
     * Held as Object because kinds 0 and 1 capture a WebView and kinds 2 and 3 an ExoPlayer. A
     * mismatch throws ClassCastException only at invoke.
     */
    private final Object target;
    private final int kind;

    public PlayerLambda(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        // argument is a DisposableEffectScope for the even kinds and a Context for the odd ones.
        switch (kind) {
            case 0:
                return YouTubePlayerScreenKt.disposeWebView((WebView) target, (DisposableEffectScope) argument);
            case 1:
                return YouTubePlayerScreenKt.provideWebView((WebView) target, (Context) argument);
            case 2:
                return VideoPlayerScreenKt.disposePlayer((ExoPlayer) target, (DisposableEffectScope) argument);
            case 3:
                return VideoPlayerScreenKt.createPlayerView((ExoPlayer) target, (Context) argument);
            default:
                throw new IllegalStateException("PlayerLambda kind " + kind);
        }
    }
}
