/*
 * Captures the editor's draft, its save, remove and dismiss callbacks and the changed bits of the
 * earlier call. On invoke it calls the editor's update entry again with them, plus the new
 * composer and flags.
 */
package unnamed;

import com.ixlerix.app.model.LinkCardDraft;
import com.ixlerix.app.ui.screens.composer.LinkCardEditorSheetKt;
import kotlin.jvm.internal.Lambda;

/** The restart lambda of the link card editor: composes it again with its arguments. */
public final class LinkCardEditorUpdater extends Lambda<Object> implements ComposableFunction2 {
    private final LinkCardDraft draft;
    private final ValueAction onSave;
    private final Callback onRemove;
    private final Callback onDismiss;
    /**
     * The changed bits captured from the earlier call, kept apart from the flags invoke receives.
     */
    private final int changed;

    public LinkCardEditorUpdater(LinkCardDraft draft, ValueAction onSave, Callback onRemove, Callback onDismiss, int changed) {
        super(2);
        this.draft = draft;
        this.onSave = onSave;
        this.onRemove = onRemove;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Both the captured changed bits and the freshly unboxed flags are passed, in that order.
        return LinkCardEditorSheetKt.linkCardEditorSheetUpdate(draft, onSave, onRemove, onDismiss, changed, (Composer) composer,
                ((Number) flags).intValue());
    }
}
