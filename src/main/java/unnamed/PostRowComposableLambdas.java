/*
 * Invoke calls one of the post row's three bodies, chosen by the kind fixed at construction, with
 * the cast composer and the unboxed changed flags.
 */
package unnamed;

import com.ixlerix.app.ui.components.ComposableSingletons$PostRowKt;
import kotlin.jvm.internal.Lambda;

/** The post row's composable lambda bodies taking only the composer, merged into one class; kind picks the body. */
public final class PostRowComposableLambdas extends Lambda<Object> implements ComposableFunction2 {
    /**
     * Handled values are 0, 1 and 2. Other values are accepted here and fail at invoke.
     */
    public final int kind;

    public PostRowComposableLambdas(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 0:
                return ComposableSingletons$PostRowKt.invokeYouTubeBadge(c, flags);
            case 1:
                return ComposableSingletons$PostRowKt.invokeEmptyContent(c, flags);
            case 2:
                return ComposableSingletons$PostRowKt.invokePlayVideoIcon(c, flags);
            default:
                throw new IllegalStateException("PostRowComposableLambdas kind " + kind);
        }
    }
}
