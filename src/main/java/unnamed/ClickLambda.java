package unnamed;

import com.ixlerix.app.model.TagGroup;
import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's one-argument lambdas over a captured value, merged into one class; kind picks the body. */
public final class ClickLambda extends Lambda<Object> implements ValueAction {
    public final int kind;
    private final Object value;

    public ClickLambda(int kind, Object value) {
        // Arity 1: the single argument is the receiver handed in when invoked.
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 14:
                // value must be a TagGroup and argument a SemanticsReceiver. Anything else throws
                // ClassCastException.
                return TagGroupsSheetKt.insertGroup((TagGroup) value, (SemanticsReceiver) argument);
            default:
                throw new IllegalStateException("ClickLambda kind " + kind);
        }
    }
}
