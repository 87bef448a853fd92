/*
 * Binds one TagGroup to a two-argument composable body chosen by kind 0 to 4. Invoke casts the
 * composer and unboxes the change flags, then calls the matching TagGroupsSheetKt function with
 * the group as the first argument. The same group and kind are used on every invocation.
 */
package unnamed;

import com.ixlerix.app.model.TagGroup;
import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import kotlin.jvm.internal.Lambda;

/** The composable parts that show one tag group, merged into one class; kind picks the body. */
public final class GroupContentLambda extends Lambda<Object> implements ComposableFunction2 {
    private final TagGroup group;
    public final int kind;

    public GroupContentLambda(TagGroup group, int kind) {
        super(2);
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 0:
                return TagGroupsSheetKt.editorTitle(group, c, flags);
            case 1:
                return TagGroupsSheetKt.groupNameLabel(group, c, flags);
            case 2:
                return TagGroupsSheetKt.groupTagsText(group, c, flags);
            case 3:
                return TagGroupsSheetKt.groupIcon(group, c, flags);
            case 4:
                return TagGroupsSheetKt.editGroupIcon(group, c, flags);
            // Kinds outside 0 to 4 throw on invoke, while construction accepts any int.
            default:
                throw new IllegalStateException("GroupContentLambda kind " + kind);
        }
    }
}
