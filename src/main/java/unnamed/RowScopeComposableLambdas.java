/*
 * Draws one of two fixed post-row labels inside a RowScope. The instance carries only its kind.
 * invoke casts the three raw arguments once and forwards them to the
 * ComposableSingletons$PostRowKt body that kind 21 or 22 picks.
 */
package unnamed;

import com.ixlerix.app.ui.components.ComposableSingletons$PostRowKt;
import kotlin.jvm.internal.Lambda;

/** The app's composable lambda bodies taking a RowScope and the composer, merged into one class; kind picks the body. */
public final class RowScopeComposableLambdas extends Lambda<Object> implements ComposableFunction3 {
    public final int kind;

    public RowScopeComposableLambdas(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // All casts run before the switch, so a wrong scope or a non-Number flags value throws
        // ClassCastException even for an unknown kind.
        RowScope s = (RowScope) scope;
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 21:
                return ComposableSingletons$PostRowKt.invokeRssLabel(s, c, flags);
            case 22:
                return ComposableSingletons$PostRowKt.invokeDoneLabel(s, c, flags);
            default:
                throw new IllegalStateException("RowScopeComposableLambdas kind " + kind);
        }
    }
}
