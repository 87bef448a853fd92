/*
 * Wraps one callback as a two-argument composable function: invoke casts the composer, unboxes the
 * change flags and, for kind 4, hands the callback to LinkCardEditorSheetKt.closeButtonEntry. Any
 * other kind throws IllegalStateException when invoked, not when built.
 */
package unnamed;

import com.ixlerix.app.ui.screens.composer.LinkCardEditorSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's composable lambdas over one callback, merged into one class; kind picks the body. */
public final class CloseButtonLambda extends Lambda<Object> implements ComposableFunction2 {
    private final Callback action;
    public final int kind;

    public CloseButtonLambda(Callback action, int kind) {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 4:
                return LinkCardEditorSheetKt.closeButtonEntry(action, (Composer) composer, ((Number) changed).intValue());
            default:
                throw new IllegalStateException("CloseButtonLambda kind " + kind);
        }
    }
}
