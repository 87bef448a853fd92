/*
 * Invoke calls one of the search screen's three bodies by the kind fixed at construction, passing
 * the composer and the unboxed changed flags.
 */
package unnamed;

import com.ixlerix.app.ui.screens.search.ComposableSingletons$SearchScreenKt;
import kotlin.jvm.internal.Lambda;

/** The search screen's fixed composable lambda bodies, merged into one class; kind picks the body. */
public final class LambdaSpec extends Lambda<Object> implements ComposableFunction2 {
    /**
     * Handled values are 25, 26 and 27.
     */
    private final int kind;

    public LambdaSpec(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 25:
                return ComposableSingletons$SearchScreenKt.placeholderContent(c, flags);
            case 26:
                return ComposableSingletons$SearchScreenKt.searchIconContent(c, flags);
            case 27:
                return ComposableSingletons$SearchScreenKt.backIconContent(c, flags);
            // Any other kind throws here, and the message names the kind.
            default:
                throw new IllegalStateException("LambdaSpec kind " + kind);
        }
    }
}
