/*
 * Applies one incoming value to a captured MutableStateHolder. invoke casts its argument to the
 * type the kind expects, then passes the holder and the value to an EditSquadSheetKt or
 * TagGroupsSheetKt function.
 */
package unnamed;

import com.ixlerix.app.model.TagGroup;
import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import com.ixlerix.app.ui.screens.squads.EditSquadSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's callbacks over one state (most write a value into it), merged into one class; kind picks the body. */
public final class StateSetterLambda extends Lambda<Object> implements Function1 {
    public final int kind;
    private final MutableStateHolder state;

    public StateSetterLambda(int kind, MutableStateHolder state) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        // Kinds 2, 13 and 14 take a String; 3 and 4 take a LazyListScope; 15 takes a TagGroup. A
        // value of another type throws ClassCastException, while null passes every cast.
        switch (kind) {
            case 2:
                return EditSquadSheetKt.callNameChange(state, (String) value);
            case 3:
                return EditSquadSheetKt.callEmojiRowItems(state, (LazyListScope) value);
            case 4:
                return EditSquadSheetKt.callColorRowItems(state, (LazyListScope) value);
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
