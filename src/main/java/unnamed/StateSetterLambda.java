package unnamed;

import com.ixlerix.app.model.TagGroup;
import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's callbacks that write a value into one state, merged into one class; kind picks the body. */
public final class StateSetterLambda extends Lambda<Object> implements ValueAction {
    public final int kind;
    private final MutableStateHolder state;

    public StateSetterLambda(int kind, MutableStateHolder state) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 13:
                return TagGroupsSheetKt.updateName(state, (String) value);
            case 14:
                return TagGroupsSheetKt.updateTags(state, (String) value);
            case 15:
                return TagGroupsSheetKt.setSelectedGroup(state, (TagGroup) value);
            default:
                throw new IllegalStateException("StateSetterLambda kind " + kind);
        }
    }
}
