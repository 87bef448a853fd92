package unnamed;

import com.ixlerix.app.ui.screens.squads.EditSquadSheetKt;
import kotlin.jvm.internal.Lambda;

/** The squad sheet's callbacks over one of its states, merged into one class; kind picks the callback. */
public final class StateCallback extends Lambda<Object> implements Function1 {
    private final int kind;
    private final MutableStateHolder state;

    public StateCallback(int kind, MutableStateHolder state) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2:
                return EditSquadSheetKt.callNameChange(state, (String) value);
            case 3:
                return EditSquadSheetKt.callEmojiRowItems(state, (LazyListScope) value);
            case 4:
                return EditSquadSheetKt.callColorRowItems(state, (LazyListScope) value);
            default:
                throw new IllegalStateException("StateCallback kind " + kind);
        }
    }
}
