/*
 * Draws the squad sheet's submit label inside a RowScope. When kind is 0, the captured squad and
 * the scope, composer and flags given to invoke go to EditSquadSheetKt.callSubmitLabel.
 */
package unnamed;

import com.ixlerix.app.model.Squad;
import com.ixlerix.app.ui.screens.squads.EditSquadSheetKt;
import kotlin.jvm.internal.Lambda;

/** The squad sheet's submit label, "Create" or "Save" as the squad is new or not. */
public final class SubmitButtonLabel extends Lambda<Object> implements ComposableFunction3 {
    private final int kind;
    /**
     * This class only forwards the squad; callSubmitLabel makes the label choice from it.
     */
    private final Squad squad;

    public SubmitButtonLabel(int kind, Squad squad) {
        super(3);
        this.kind = kind;
        this.squad = squad;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 0:
                return EditSquadSheetKt.callSubmitLabel(squad, (RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            default:
                throw new IllegalStateException("SubmitButtonLabel kind " + kind);
        }
    }
}
