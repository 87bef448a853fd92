/*
 * Which public constructor built the lambda decides its role. Each delegates to the private
 * constructor and leaves the other role's fields null. On invoke, a non-null onSave selects the
 * save button entry with the scope cast to RowScope. Otherwise the form entry runs with the scope
 * cast to ContentPadding.
 */
package unnamed;

import com.ixlerix.app.model.LinkCardDraft;
import com.ixlerix.app.ui.screens.composer.LinkCardEditorSheetKt;
import kotlin.jvm.internal.Lambda;

/**
 * The link card editor's scope-receiving parts: made with onRemove it is the Scaffold's form (in the
 * scaffold's padding); made with onSave, the top bar's Save button (in its row).
 */
public final class LinkCardScopedContent extends Lambda<Object> implements ComposableFunction3 {
    /**
     * Set only by the form constructor; null in the Save button role.
     */
    private final Callback onRemove;
    /**
     * Non-null only in the Save button role; invoke tests it to choose the role.
     */
    private final ValueAction onSave;
    private final LinkCardDraft draft;
    /**
     * Set only in the Save button role; the form role stores null.
     */
    private final State hasPro;
    private final MutableStateHolder url;
    private final MutableStateHolder title;
    private final MutableStateHolder description;
    private final MutableStateHolder removeThumb;
    private final MutableStateHolder thumbBytes;
    private final MutableStateHolder thumbMime;
    /**
     * Set only in the form role, which passes it on to the form entry.
     */
    private final ResultLauncher launcher;

    public LinkCardScopedContent(Callback onRemove, LinkCardDraft draft, MutableStateHolder thumbBytes, MutableStateHolder removeThumb, ResultLauncher launcher, MutableStateHolder thumbMime, MutableStateHolder url, MutableStateHolder title,
            MutableStateHolder description) {
        // Passes null for onSave and hasPro, so invoke takes the form branch.
        this(onRemove, null, draft, null, url, title, description, removeThumb, thumbBytes, thumbMime, launcher);
    }

    public LinkCardScopedContent(ValueAction onSave, LinkCardDraft draft, State hasPro, MutableStateHolder url, MutableStateHolder title, MutableStateHolder description, MutableStateHolder removeThumb, MutableStateHolder thumbBytes,
            MutableStateHolder thumbMime) {
        // Passes null for onRemove and launcher. A null onSave given here would also send invoke
        // down the form branch.
        this(null, onSave, draft, hasPro, url, title, description, removeThumb, thumbBytes, thumbMime, null);
    }

    private LinkCardScopedContent(Callback onRemove, ValueAction onSave, LinkCardDraft draft, State hasPro, MutableStateHolder url, MutableStateHolder title, MutableStateHolder description, MutableStateHolder removeThumb,
            MutableStateHolder thumbBytes, MutableStateHolder thumbMime, ResultLauncher launcher) {
        super(3);
        this.onRemove = onRemove;
        this.onSave = onSave;
        this.draft = draft;
        this.hasPro = hasPro;
        this.url = url;
        this.title = title;
        this.description = description;
        this.removeThumb = removeThumb;
        this.thumbBytes = thumbBytes;
        this.thumbMime = thumbMime;
        this.launcher = launcher;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // This is the role test. If the scope does not match the role, the cast that follows
        // fails, for example when padding reaches the Save button role.
        if (onSave != null) {
            return LinkCardEditorSheetKt.saveButtonEntry(onSave, draft, hasPro, url, title, description, removeThumb, thumbBytes, thumbMime,
                    (RowScope) scope, c, flags);
        }
        // The argument order follows the form constructor's parameter order, not the field order.
        return LinkCardEditorSheetKt.formContentEntry(onRemove, draft, thumbBytes, removeThumb, launcher, thumbMime, url, title, description,
                (ContentPadding) scope, c, flags);
    }
}
