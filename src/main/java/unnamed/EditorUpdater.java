/*
 * Keeps the group, the save, delete and cancel callbacks and the original changed flags of one
 * editor call. On invoke it passes them, with the composer and the flags given then, to
 * TagGroupsSheetKt.recomposeTagGroupEditor, so the editor is composed again from the same inputs.
 */
package unnamed;

import com.ixlerix.app.model.TagGroup;
import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import kotlin.jvm.internal.Lambda;

/** The restart lambda of the tag group editor: composes it again with its arguments. */
public final class EditorUpdater extends Lambda<Object> implements ComposableFunction2 {
    private final TagGroup group;
    private final TripleAction onSave;
    private final ActionLambda onDelete;
    private final ActionLambda onCancel;
    /**
     * Separate from the flags invoke gets; both reach the editor.
     */
    private final int changed;

    public EditorUpdater(TagGroup group, TripleAction onSave, ActionLambda onDelete, ActionLambda onCancel, int changed) {
        super(2);
        this.group = group;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        return TagGroupsSheetKt.recomposeTagGroupEditor(group, onSave, onDelete, onCancel, changed, (Composer) composer,
                ((Number) flags).intValue());
    }
}
