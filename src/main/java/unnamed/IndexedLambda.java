/*
 * Serves two call shapes from one class, and the constructor used decides which. With a state
 * holder it is a three-argument body: kind 6 for the tag group type segments, kind 7 for the
 * browser actions. Without one it is a two-argument body for the squad sheets' fixed labels: kinds
 * 1, 2, 22 and 23. The two invoke overloads switch on separate sets of kinds, so a kind works only
 * through the overload that lists it.
 */
package unnamed;

import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import com.ixlerix.app.ui.screens.browser.WebViewScreenKt;
import com.ixlerix.app.ui.screens.squads.ComposableSingletons$AddMemberSheetKt;
import com.ixlerix.app.ui.screens.squads.ComposableSingletons$EditSquadSheetKt;
import kotlin.jvm.internal.Lambda;

/**
 * The app's scope-receiving composable lambdas reading one state, and the squad sheets' fixed composable
 * lambda bodies, merged into one class; kind picks the body.
 */
public final class IndexedLambda extends Lambda<Object> implements ComposableFunction2, ComposableFunction3 {
    public final int kind;
    /**
     * Null when built by the one-argument constructor; only the three-argument invoke reads it.
     */
    private final MutableStateHolder state;

    public IndexedLambda(int kind, MutableStateHolder state) {
        super(3);
        this.kind = kind;
        this.state = state;
    }

    public IndexedLambda(int kind) {
        super(2);
        this.kind = kind;
        this.state = null;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 6:
                return TagGroupsSheetKt.typeSegments(state, (SegmentedRowScope) scope, (Composer) composer, flags);
            case 7:
                return WebViewScreenKt.actionsContent(state, (RowScope) scope, (Composer) composer, flags);
            // A kind meant for the two-argument overload, such as 1, throws here when invoked with
            // three arguments.
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 1:
                return ComposableSingletons$AddMemberSheetKt.renderHandleLabel(c, flags);
            case 2:
                return ComposableSingletons$AddMemberSheetKt.renderUsernameHint(c, flags);
            case 22:
                return ComposableSingletons$EditSquadSheetKt.renderSquadNameLabel(c, flags);
            case 23:
                return ComposableSingletons$EditSquadSheetKt.renderNoneLabel(c, flags);
            // Likewise, kind 6 or kind 7 invoked with two arguments throws here, for example with
            // the message "IndexedLambda kind 6".
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind);
        }
    }
}
