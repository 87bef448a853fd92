/*
 * Confirms an edit in the tag groups sheet. When kind is 4, the two captured callbacks and the
 * String given to invoke are passed to TagGroupsSheetKt.confirmEdit.
 */
package unnamed;

import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's one-argument lambdas over two callbacks, merged into one class; kind picks the body. */
public final class SelectedGroupLambda extends Lambda<Object> implements ValueAction {
    private final ValueAction first;
    public final int kind;
    private final ActionLambda second;

    public SelectedGroupLambda(ValueAction first, int kind, ActionLambda second) {
        super(1);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 4:
                // The single argument must be a String or null; any other type throws
                // ClassCastException.
                return TagGroupsSheetKt.confirmEdit(first, second, (String) value);
            default:
                throw new IllegalStateException("SelectedGroupLambda kind " + kind);
        }
    }
}
