/*
 * Serves both layers of the tag groups dialog from one set of captures: the store, the select and
 * dismiss callbacks, the selected-group and creating holders, and the groups State. invoke unboxes
 * the flags and passes all six captures, the composer and the flags to sheetSurface or
 * sheetBodyEntry in TagGroupsSheetKt. Both layers therefore receive the same state objects.
 */
package unnamed;

import com.ixlerix.app.store.TagGroupStore;
import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import kotlin.jvm.internal.Lambda;

/** The tag groups sheet's Dialog content (kind 1: its surface) and the surface's content (kind 0). */
public final class SheetContentLambda extends Lambda<Object> implements ComposableFunction2 {
    private final TagGroupStore store;
    private final ValueAction onSelectGroup;
    private final ActionLambda onDismiss;
    private final MutableStateHolder selectedGroup;
    private final MutableStateHolder creating;
    private final State groups;
    public final int kind;

    public SheetContentLambda(TagGroupStore store, ValueAction onSelectGroup, ActionLambda onDismiss, MutableStateHolder selectedGroup,
            MutableStateHolder creating, State groups, int kind) {
        super(2);
        this.store = store;
        this.onSelectGroup = onSelectGroup;
        this.onDismiss = onDismiss;
        this.selectedGroup = selectedGroup;
        this.creating = creating;
        this.groups = groups;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Both branches take identical arguments, so two instances built from the same captures
        // differ only in kind.
        switch (kind) {
            case 0:
                return TagGroupsSheetKt.sheetBodyEntry(store, onSelectGroup, onDismiss, selectedGroup, creating, groups, c, flags);
            case 1:
                return TagGroupsSheetKt.sheetSurface(store, onSelectGroup, onDismiss, selectedGroup, creating, groups, c, flags);
            default:
                throw new IllegalStateException("SheetContentLambda kind " + kind);
        }
    }
}
