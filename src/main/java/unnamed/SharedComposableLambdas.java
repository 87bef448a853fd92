/*
 * Dispatches composer-only bodies shared by the inline video player and the post row. The instance
 * keeps just kind. invoke unboxes the flags once, then calls the
 * ComposableSingletons$InlineVideoPlayerKt or ComposableSingletons$PostRowKt body that kind
 * selects.
 */
package unnamed;

import com.ixlerix.app.ui.components.ComposableSingletons$InlineVideoPlayerKt;
import com.ixlerix.app.ui.components.ComposableSingletons$PostRowKt;
import kotlin.jvm.internal.Lambda;

/** The app's composable lambda bodies taking only the composer, merged into one class; kind picks the body. */
public final class SharedComposableLambdas extends Lambda<Object> implements ComposableFunction2 {
    public final int kind;

    public SharedComposableLambdas(int kind) {
        // Arity 2 covers the composer and the flags.
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Kinds 11 and 12 go to the video player and 25 to 29 go to the post row. Values 13 to 24
        // are not handled here and throw like any other unlisted kind.
        switch (kind) {
            case 11:
                return ComposableSingletons$InlineVideoPlayerKt.invokePlayIcon(c, flags);
            case 12:
                return ComposableSingletons$InlineVideoPlayerKt.invokeVideoBadge(c, flags);
            case 25:
                return ComposableSingletons$PostRowKt.invokeRepostIcon(c, flags);
            case 26:
                return ComposableSingletons$PostRowKt.invokeQuotePostLabel(c, flags);
            case 27:
                return ComposableSingletons$PostRowKt.invokeQuoteIcon(c, flags);
            case 28:
                return ComposableSingletons$PostRowKt.invokeCloseIcon(c, flags);
            case 29:
                return ComposableSingletons$PostRowKt.invokeYouTubePlayIcon(c, flags);
            default:
                throw new IllegalStateException("SharedComposableLambdas kind " + kind);
        }
    }
}
