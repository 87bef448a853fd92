/*
 * Binds a link card draft and a state holder to a three-argument composable body. For kind 1,
 * invoke casts the scope to RowScope, casts the composer, unboxes the change flags and calls
 * LinkCardEditorSheetKt.imageButtonLabelEntry with the draft and the state first.
 */
package unnamed;

import com.ixlerix.app.model.LinkCardDraft;
import com.ixlerix.app.ui.screens.composer.LinkCardEditorSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's scope-receiving composable lambdas over a draft, merged into one class; kind picks the body. */
public final class ImageButtonLabelLambda extends Lambda<Object> implements ComposableFunction3 {
    private final LinkCardDraft draft;
    private final MutableStateHolder state;
    public final int kind;

    public ImageButtonLabelLambda(LinkCardDraft draft, MutableStateHolder state, int kind) {
        super(3);
        this.draft = draft;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 1:
                return LinkCardEditorSheetKt.imageButtonLabelEntry(draft, state, (RowScope) scope, (Composer) composer, ((Number) changed).intValue());
            default:
                // Any kind other than 1 throws, and only at invoke time.
                throw new IllegalStateException("ImageButtonLabelLambda kind " + kind);
        }
    }
}
