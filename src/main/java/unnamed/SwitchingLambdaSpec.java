package unnamed;

import com.ixlerix.app.ui.screens.composer.ComposableSingletons$LinkCardEditorSheetKt;
import com.ixlerix.app.ui.screens.squads.ComposableSingletons$AddMemberSheetKt;
import com.ixlerix.app.ui.screens.squads.ComposableSingletons$EditSquadSheetKt;
import com.ixlerix.app.ui.screens.timeline.ComposableSingletons$DashboardLayoutKt;
import kotlin.jvm.internal.Lambda;

/**
 * The app's composable lambda bodies taking a scope and the composer, merged into one class; kind picks the
 * body. A button runs the squad sheets' labels in its RowScope, which those bodies declare as a ColumnScope
 * and never read: it is not handed on.
 */
public final class SwitchingLambdaSpec extends Lambda<Object> implements ComposableFunction3 {
    public final int kind;

    public SwitchingLambdaSpec(int kind) {
        // Arity three: scope, composer and the boxed change flags.
        super(3);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Composer and flags are unpacked once for every kind. The scope is cast inside each case
        // because its type differs: ContentScope for 6 and 7, RowScope for 19 and 20.
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Kinds are not contiguous: only 0, 6, 7, 8, 19 and 20 have bodies, and any other kind
        // throws.
        switch (kind) {
            case 0:
                return ComposableSingletons$AddMemberSheetKt.renderAddButton(null, c, flags);
            case 6:
                return ComposableSingletons$DashboardLayoutKt.access$lambda__1619694265$lambda$4((ContentScope) scope, c, flags);
            case 7:
                return ComposableSingletons$DashboardLayoutKt.access$lambda_872396615$lambda$7((ContentScope) scope, c, flags);
            case 8:
                return ComposableSingletons$EditSquadSheetKt.renderCancelButton(null, c, flags);
            case 19:
                return ComposableSingletons$LinkCardEditorSheetKt.removeImageIcon$lambda$2((RowScope) scope, c, flags);
            case 20:
                return ComposableSingletons$LinkCardEditorSheetKt.removeCardFromPostButton$lambda$6((RowScope) scope, c, flags);
            default:
                throw new IllegalStateException("SwitchingLambdaSpec kind " + kind);
        }
    }
}
