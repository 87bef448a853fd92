package unnamed;

import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The tag group editor's Save click: saves the trimmed name, the type and the parsed tags. */
public final class EditorSaveAction extends Lambda<Unit> implements ActionLambda {
    private final TripleAction onSave;
    private final List tags;
    private final MutableStateHolder nameRaw;
    private final MutableStateHolder type;

    public EditorSaveAction(TripleAction onSave, List tags, MutableStateHolder nameRaw, MutableStateHolder type) {
        // Arity 0: a click passes nothing, and all input comes from the captured values.
        super(0);
        this.onSave = onSave;
        this.tags = tags;
        this.nameRaw = nameRaw;
        this.type = type;
    }

    @Override
    public Unit invoke() {
        // Arguments go in constructor order: the callback, the tags, then the name and type
        // states.
        return TagGroupsSheetKt.saveEditor(onSave, tags, nameRaw, type);
    }
}
