/*
 * Captures a tag group, its select and edit callbacks and the original changed flags. On invoke it
 * passes them, with the composer and the flags given then, to TagGroupsSheetKt.groupRow, so the
 * row is composed again.
 */
package unnamed;

import com.ixlerix.app.model.TagGroup;
import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import kotlin.jvm.internal.Lambda;

/** The restart lambda of a tag group row: composes it again with its arguments. */
public final class GroupRowUpdater extends Lambda<Object> implements ComposableFunction2 {
    private final TagGroup group;
    private final ValueAction onSelectGroup;
    private final ValueAction onEditGroup;
    /**
     * The flags the row was called with, passed alongside the flags given at invoke time.
     */
    private final int changed;
    public final int kind;

    public GroupRowUpdater(TagGroup group, ValueAction onSelectGroup, ValueAction onEditGroup, int changed, int kind) {
        super(2);
        this.group = group;
        this.onSelectGroup = onSelectGroup;
        this.onEditGroup = onEditGroup;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        return TagGroupsSheetKt.groupRow(group, onSelectGroup, onEditGroup, changed, (Composer) composer, ((Number) flags).intValue());
    }
}
