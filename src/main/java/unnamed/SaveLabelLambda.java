/*
 * Supplies the link-card editor's save-button label. When kind is 4, the captured State and the
 * RowScope, composer and flags given to invoke all go to
 * LinkCardEditorSheetKt.saveButtonLabelEntry; any other kind throws.
 */
package unnamed;

import com.ixlerix.app.ui.screens.composer.LinkCardEditorSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's scope-receiving composable lambdas over one state, merged into one class; kind picks the body. */
public final class SaveLabelLambda extends Lambda<Object> implements ComposableFunction3 {
    /**
     * Fixed at construction, so every invocation passes this same State instance.
     */
    private final State state;
    public final int kind;

    public SaveLabelLambda(State state, int kind) {
        super(3);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 4:
                return LinkCardEditorSheetKt.saveButtonLabelEntry(state, (RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            default:
                throw new IllegalStateException("SaveLabelLambda kind " + kind);
        }
    }
}
