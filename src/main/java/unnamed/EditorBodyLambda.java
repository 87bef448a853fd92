/*
 * Holds the editor's raw name and tags states, the tag list, the delete callback and the type
 * state. Each invoke passes them, with the padding, the composer and the unboxed flags, to
 * TagGroupsSheetKt.editorForm. It keeps no state of its own beyond these captures.
 */
package unnamed;

import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/** The tag group editor's Scaffold content: its form, in the scaffold's padding. */
public final class EditorBodyLambda extends Lambda<Object> implements ComposableFunction3 {
    private final MutableStateHolder nameRaw;
    private final MutableStateHolder tagsRaw;
    private final List tags;
    private final ActionLambda onDelete;
    private final MutableStateHolder type;

    public EditorBodyLambda(MutableStateHolder nameRaw, MutableStateHolder tagsRaw, List tags, ActionLambda onDelete, MutableStateHolder type) {
        // Arity 3: padding, composer and change flags, in the order invoke receives them.
        super(3);
        this.nameRaw = nameRaw;
        this.tagsRaw = tagsRaw;
        this.tags = tags;
        this.onDelete = onDelete;
        this.type = type;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        return TagGroupsSheetKt.editorForm(nameRaw, tagsRaw, tags, onDelete, type, (ContentPadding) padding, (Composer) composer,
                ((Number) changed).intValue());
    }
}
