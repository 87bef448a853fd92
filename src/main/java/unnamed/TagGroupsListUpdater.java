/*
 * Re-runs the tag groups list composable. It keeps the list, the select, edit, create and dismiss
 * callbacks, and the creation-time changed flags. invoke forwards these, with the composer and its
 * int, to TagGroupsSheetKt.tagGroupsListRecompose.
 */
package unnamed;

import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/** The restart lambda of the tag groups list: composes it again with its arguments. */
public final class TagGroupsListUpdater extends Lambda<Object> implements ComposableFunction2 {
    private final List groups;
    private final ValueAction onSelect;
    private final ValueAction onEdit;
    private final ActionLambda onCreate;
    private final ActionLambda onDismiss;
    private final int changed;

    public TagGroupsListUpdater(List groups, ValueAction onSelect, ValueAction onEdit, ActionLambda onCreate, ActionLambda onDismiss,
            int changed) {
        super(2);
        this.groups = groups;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onCreate = onCreate;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // There is no kind switch: this class serves a single body, so every invocation takes this
        // path.
        return TagGroupsSheetKt.tagGroupsListRecompose(groups, onSelect, onEdit, onCreate, onDismiss, changed, (Composer) composer,
                ((Number) flags).intValue());
    }
}
