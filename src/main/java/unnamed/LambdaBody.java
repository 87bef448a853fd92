package unnamed;

import com.ixlerix.app.ui.screens.video.ComposableSingletons$VideoPlayerScreenKt;
import com.ixlerix.app.ui.screens.video.ComposableSingletons$YouTubePlayerScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's composable lambda bodies taking only the composer, merged into one class; kind picks the body. */
public final class LambdaBody extends Lambda<Object> implements ComposableFunction2 {
    private final int kind;

    public LambdaBody(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 26:
                return ComposableSingletons$VideoPlayerScreenKt.renderBackIcon(c, flags);
            case 29:
                return ComposableSingletons$YouTubePlayerScreenKt.renderBackIcon(c, flags);
            default:
                throw new IllegalStateException("LambdaBody kind " + kind);
        }
    }
}
