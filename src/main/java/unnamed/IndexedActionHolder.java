/*
 * Wraps one callback as a three-argument composable body. For kind 1, invoke unboxes the flags,
 * casts the scope to RowScope and calls TagGroupsSheetKt.newGroupButton with the callback first.
 */
package unnamed;

import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's scope-receiving composable lambdas over one callback, merged into one class; kind picks the body. */
public final class IndexedActionHolder extends Lambda<Object> implements ComposableFunction3 {
    public final int kind;
    private final ActionLambda action;

    public IndexedActionHolder(int kind, ActionLambda action) {
        super(3);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Unboxed before the switch, so a flags argument that is not a Number fails even for an
        // unknown kind.
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 1:
                return TagGroupsSheetKt.newGroupButton(action, (RowScope) scope, (Composer) composer, flags);
            default:
                throw new IllegalStateException("IndexedActionHolder kind " + kind);
        }
    }
}
