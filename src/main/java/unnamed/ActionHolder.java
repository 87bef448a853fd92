/*
 * Runs one of two tag-group sheet composables, editorContent or closeButton, over a shared
 * callback, chosen by kind; invoke turns the changed argument into int flags and passes them on
 * with the composer.
 */
package unnamed;

import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's composable lambdas over one callback, merged into one class; kind picks the body. */
public final class ActionHolder extends Lambda<Object> implements ComposableFunction2 {
    private final ActionLambda action;
    public final int kind;

    public ActionHolder(ActionLambda action, int kind) {
        // Arity two: the composer and the changed flags.
        super(2);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 8:
                return TagGroupsSheetKt.editorContent(action, (Composer) composer, flags);
            case 9:
                return TagGroupsSheetKt.closeButton(action, (Composer) composer, flags);
            // Any kind other than 8 or 9 throws, so a holder has to be built with one of those
            // two.
            default:
                throw new IllegalStateException("ActionHolder kind " + kind);
        }
    }
}
