package unnamed;

import android.content.Context;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.exoplayer.ExoPlayer;
import com.ixlerix.app.ui.screens.video.VideoPlayerScreenKt;
import kotlin.jvm.internal.Lambda;

/** The video player's lambdas over its player, merged into one class; kind 2 is its dispose effect, 3 its view's factory. */
public final class PlayerLambda extends Lambda<Object> implements ComposableFunction1 {
    private final ExoPlayer player;
    private final int kind;

    public PlayerLambda(ExoPlayer player, int kind) {
        super(1);
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 2:
                return VideoPlayerScreenKt.disposePlayer(player, (DisposableEffectScope) argument);
            case 3:
                return VideoPlayerScreenKt.createPlayerView(player, (Context) argument);
            default:
                throw new IllegalStateException("PlayerLambda kind " + kind);
        }
    }
}
