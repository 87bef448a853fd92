/*
 * Selects one of nine feeds-screen composable bodies that capture nothing, by kind 0 to 8. Invoke
 * casts the composer, unboxes the change flags once and forwards both to the matching
 * ComposableSingletons$FeedsScreenKt function. Nothing but the kind is stored, so two instances
 * with the same kind behave the same.
 */
package unnamed;

import com.ixlerix.app.ui.screens.feeds.ComposableSingletons$FeedsScreenKt;
import kotlin.jvm.internal.Lambda;

/** The feeds screen's composable lambda bodies taking no scope, merged into one class; kind picks the body. */
public final class FeedsContentLambdas extends Lambda<Object> implements ComposableFunction2 {
    public final int kind;

    public FeedsContentLambdas(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Unboxed before the switch, so a bad flags argument fails even for a kind that would
        // throw anyway.
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 0:
                return ComposableSingletons$FeedsScreenKt.feedUrlPlaceholder(c, flags);
            case 1:
                return ComposableSingletons$FeedsScreenKt.feedsTitle(c, flags);
            case 2:
                return ComposableSingletons$FeedsScreenKt.searchPlaceholder(c, flags);
            case 3:
                return ComposableSingletons$FeedsScreenKt.searchIcon(c, flags);
            case 4:
                return ComposableSingletons$FeedsScreenKt.clearIcon(c, flags);
            case 5:
                return ComposableSingletons$FeedsScreenKt.addFeedByUrlIcon(c, flags);
            case 6:
                return ComposableSingletons$FeedsScreenKt.addBackIcon(c, flags);
            case 7:
                return ComposableSingletons$FeedsScreenKt.removeIcon(c, flags);
            case 8:
                return ComposableSingletons$FeedsScreenKt.feedIcon(c, flags);
            // Any kind outside 0 to 8 throws; for example, kind 9 throws with the message
            // "FeedsContentLambdas kind 9".
            default:
                throw new IllegalStateException("FeedsContentLambdas kind " + kind);
        }
    }
}
