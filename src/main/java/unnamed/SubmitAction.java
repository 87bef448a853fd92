/*
 * Submits the squad sheet. It captures the onSubmit function and the three holders for name, emoji
 * and colour hex. When kind is 0, invoke passes all four to EditSquadSheetKt.callSubmit.
 */
package unnamed;

import com.ixlerix.app.ui.screens.squads.EditSquadSheetKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The squad sheet's submit action: hands the name, emoji and colour entered to onSubmit. */
public final class SubmitAction extends Lambda<Unit> implements ActionLambda {
    private final ComposableFunction3 onSubmit;
    /**
     * callSubmit receives the holders themselves rather than values copied at construction.
     */
    private final MutableStateHolder name;
    private final MutableStateHolder emoji;
    private final MutableStateHolder colorHex;
    private final int kind;

    public SubmitAction(ComposableFunction3 onSubmit, MutableStateHolder name, MutableStateHolder emoji, MutableStateHolder colorHex, int kind) {
        super(0);
        this.onSubmit = onSubmit;
        this.name = name;
        this.emoji = emoji;
        this.colorHex = colorHex;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                return EditSquadSheetKt.callSubmit(onSubmit, name, emoji, colorHex);
            default:
                throw new IllegalStateException("SubmitAction kind " + kind);
        }
    }
}
