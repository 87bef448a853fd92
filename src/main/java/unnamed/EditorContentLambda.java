/*
 * Captures the save callback, the name and type states, the tag list and an enabled flag. On
 * invoke it forwards them, with the row scope, the composer and the unboxed change flags, to
 * TagGroupsSheetKt.editorSaveButton.
 */
package unnamed;

import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/** The tag group editor's top bar actions: its Save button. */
public final class EditorContentLambda extends Lambda<Object> implements ComposableFunction3 {
    private final TripleAction onSave;
    private final MutableStateHolder nameRaw;
    private final MutableStateHolder type;
    private final List tags;
    /**
     * Final, so this instance keeps passing the same value; a different enabled state needs a new
     * instance.
     */
    private final boolean saveEnabled;

    public EditorContentLambda(TripleAction onSave, MutableStateHolder nameRaw, MutableStateHolder type, List tags, boolean saveEnabled) {
        super(3);
        this.onSave = onSave;
        this.nameRaw = nameRaw;
        this.type = type;
        this.tags = tags;
        this.saveEnabled = saveEnabled;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return TagGroupsSheetKt.editorSaveButton(onSave, nameRaw, type, tags, saveEnabled, (RowScope) scope, (Composer) composer,
                ((Number) changed).intValue());
    }
}
