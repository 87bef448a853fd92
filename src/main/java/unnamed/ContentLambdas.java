package unnamed;

import com.ixlerix.app.ui.screens.feeds.ComposableSingletons$FeedsScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's composable lambda bodies taking no scope, merged into one class; kind picks the body. */
public final class ContentLambdas extends Lambda<Object> implements ComposableFunction2 {
    public final int kind;

    public ContentLambdas(int kind) {
        // Arity 2: the composer and the changed flags.
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        switch (kind) {
            // Kind 29 is the only valid kind. All others throw IllegalStateException when invoked.
            case 29:
                return ComposableSingletons$FeedsScreenKt.addByUrlTitle((Composer) composer, flags);
            default:
                throw new IllegalStateException("ContentLambdas kind " + kind);
        }
    }
}
