/*
 * Turns a callback and one tag group into a no-argument click handler. Kind 0 passes both to
 * TagGroupsSheetKt.insertTagGroup and kind 1 passes both to pickGroup; the Unit they return
 * becomes the result.
 */
package unnamed;

import com.ixlerix.app.model.TagGroup;
import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The clicks of a tag group row, merged into one class; kind picks the body. */
public final class GroupActionLambda extends Lambda<Unit> implements ActionLambda {
    private final ValueAction action;
    private final TagGroup group;
    public final int kind;

    public GroupActionLambda(ValueAction action, TagGroup group, int kind) {
        // Arity 0: the group is captured, so the click itself supplies nothing.
        super(0);
        this.action = action;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                return TagGroupsSheetKt.insertTagGroup(action, group);
            case 1:
                return TagGroupsSheetKt.pickGroup(action, group);
            default:
                throw new IllegalStateException("GroupActionLambda kind " + kind);
        }
    }
}
