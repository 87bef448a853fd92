package unnamed;

import com.ixlerix.app.ui.screens.rss.ComposableSingletons$RSSScreenKt;
import kotlin.jvm.internal.Lambda;

/**
 * The RSS screen's button labels, merged into one class; kind picks the body. A button runs them in its
 * RowScope, which the bodies declare as a ColumnScope and never read: it is not handed on.
 */
public final class ScopedComposableLambdaDispatcher extends Lambda<Object> implements ComposableFunction3 {
    public final int kind;

    public ScopedComposableLambdaDispatcher(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // scope is never cast or read, and null is passed in its place, so any scope is accepted,
        // even null.
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Kinds 24 to 26 are valid; the rest throw when composed.
        switch (kind) {
            case 24:
                return ComposableSingletons$RSSScreenKt.addTextContent(null, c, flags);
            case 25:
                return ComposableSingletons$RSSScreenKt.cancelTextContent(null, c, flags);
            case 26:
                return ComposableSingletons$RSSScreenKt.addAFeedTextContent(null, c, flags);
            default:
                throw new IllegalStateException("ScopedComposableLambdaDispatcher kind " + kind);
        }
    }
}
