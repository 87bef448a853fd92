package unnamed;

import com.ixlerix.app.ui.screens.video.ComposableSingletons$YouTubePlayerScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's fixed icon lambda bodies, merged into one class; kind picks the body (DispatchFunction2's kind 0 under this name). */
public final class IconLambdaBody extends Lambda<Object> implements ComposableFunction2 {
    private final int kind;

    public IconLambdaBody(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return ComposableSingletons$YouTubePlayerScreenKt.renderOpenInYouTubeIcon((Composer) composer, ((Number) changed).intValue());
            default:
                throw new IllegalStateException("IconLambdaBody kind " + kind);
        }
    }
}
