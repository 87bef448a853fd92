/*
 * Re-runs the edit squad sheet. It captures the squad, the submit and dismiss callbacks and the
 * creation-time changed flags. When kind is 0, invoke hands these, with the composer and its int,
 * to EditSquadSheetKt.callRecompose.
 */
package unnamed;

import com.ixlerix.app.model.Squad;
import com.ixlerix.app.ui.screens.squads.EditSquadSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's restart blocks of sheets, merged into one class; kind picks the sheet. */
public final class SheetRecomposer extends Lambda<Object> implements ComposableFunction2 {
    private final Squad squad;
    /**
     * A three-argument function type, the same type SubmitAction is built with for its onSubmit.
     */
    private final ComposableFunction3 onSubmit;
    private final ActionLambda onDismiss;
    private final int changed;
    private final int kind;

    public SheetRecomposer(Squad squad, ComposableFunction3 onSubmit, ActionLambda onDismiss, int changed, int kind) {
        super(2);
        this.squad = squad;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (kind) {
            case 0:
                return EditSquadSheetKt.callRecompose(squad, onSubmit, onDismiss, changed, (Composer) composer, ((Number) force).intValue());
            default:
                throw new IllegalStateException("SheetRecomposer kind " + kind);
        }
    }
}
