/*
 * Holds the feeds screen's fixed composable bodies behind one class. An instance carries only
 * kind. invoke converts the composer and flags once, then hands them, with the scope, to the
 * ComposableSingletons$FeedsScreenKt body chosen by kind.
 */
package unnamed;

import com.ixlerix.app.ui.screens.feeds.ComposableSingletons$FeedsScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's scope-receiving composable lambda bodies, merged into one class; kind picks the body. */
public final class ScopedContentLambdas extends Lambda<Object> implements ComposableFunction3 {
    public final int kind;

    public ScopedContentLambdas(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Kinds 10, 16, 17 and 18 cast the scope to RowScope; kinds 11 to 15 cast it to
        // LazyItemScope. Each kind must therefore be run with the matching scope type, or invoke
        // throws ClassCastException.
        switch (kind) {
            case 10:
                return ComposableSingletons$FeedsScreenKt.cancelText((RowScope) scope, c, flags);
            case 11:
                return ComposableSingletons$FeedsScreenKt.myTabsHeader((LazyItemScope) scope, c, flags);
            case 12:
                return ComposableSingletons$FeedsScreenKt.addBackDefaultsHeader((LazyItemScope) scope, c, flags);
            case 13:
                return ComposableSingletons$FeedsScreenKt.proFeatureNotice((LazyItemScope) scope, c, flags);
            case 14:
                return ComposableSingletons$FeedsScreenKt.loadingItem((LazyItemScope) scope, c, flags);
            case 15:
                return ComposableSingletons$FeedsScreenKt.noFeedsFoundItem((LazyItemScope) scope, c, flags);
            case 16:
                return ComposableSingletons$FeedsScreenKt.removeText((RowScope) scope, c, flags);
            case 17:
                return ComposableSingletons$FeedsScreenKt.addAsTabText((RowScope) scope, c, flags);
            case 18:
                return ComposableSingletons$FeedsScreenKt.addAsTabProText((RowScope) scope, c, flags);
            // Handled kinds run without gaps from 10 to 18; any value outside that range throws.
            default:
                throw new IllegalStateException("ScopedContentLambdas kind " + kind);
        }
    }
}
