/*
 * Carries the whole editor state so that both nesting levels can pass it on: callbacks, draft, pro
 * state, text field states, thumbnail states and picker launcher. Invoke casts the composer,
 * unboxes the flags and calls the entry the kind selects, with every captured value in the same
 * order.
 */
package unnamed;

import com.ixlerix.app.model.LinkCardDraft;
import com.ixlerix.app.ui.screens.composer.LinkCardEditorSheetKt;
import kotlin.jvm.internal.Lambda;

/** The link card editor's Dialog content (kind 1: its surface) and the surface's content (kind 0: its Scaffold). */
public final class LinkCardSheetContent extends Lambda<Object> implements ComposableFunction2 {
    private final Callback onDismiss;
    private final ValueAction onSave;
    private final LinkCardDraft draft;
    private final State hasPro;
    private final MutableStateHolder url;
    private final MutableStateHolder title;
    private final MutableStateHolder description;
    private final MutableStateHolder removeThumb;
    private final MutableStateHolder thumbBytes;
    private final MutableStateHolder thumbMime;
    private final Callback onRemove;
    private final ResultLauncher launcher;
    /**
     * Only 0 and 1 are handled; any other value throws at invoke.
     */
    public final int kind;

    public LinkCardSheetContent(Callback onDismiss, ValueAction onSave, LinkCardDraft draft, State hasPro, MutableStateHolder url, MutableStateHolder title, MutableStateHolder description, MutableStateHolder removeThumb,
            MutableStateHolder thumbBytes, MutableStateHolder thumbMime, Callback onRemove, ResultLauncher launcher, int kind) {
        super(2);
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.draft = draft;
        this.hasPro = hasPro;
        this.url = url;
        this.title = title;
        this.description = description;
        this.removeThumb = removeThumb;
        this.thumbBytes = thumbBytes;
        this.thumbMime = thumbMime;
        this.onRemove = onRemove;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 0:
                return LinkCardEditorSheetKt.sheetScaffoldEntry(onDismiss, onSave, draft, hasPro, url, title, description, removeThumb,
                        thumbBytes, thumbMime, onRemove, launcher, c, flags);
            case 1:
                // The argument list is identical to kind 0's; only the entry called differs.
                return LinkCardEditorSheetKt.sheetBodyEntry(onDismiss, onSave, draft, hasPro, url, title, description, removeThumb, thumbBytes,
                        thumbMime, onRemove, launcher, c, flags);
            default:
                throw new IllegalStateException("LinkCardSheetContent kind " + kind);
        }
    }
}
