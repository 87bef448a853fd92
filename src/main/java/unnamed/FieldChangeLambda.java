/*
 * Wraps one state holder as a one-argument callback. For kinds 7, 8 and 9, invoke casts the
 * incoming value to String and passes the state and that string to the link card editor's URL,
 * title or description change function.
 */
package unnamed;

import com.ixlerix.app.ui.screens.composer.LinkCardEditorSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's callbacks that write a typed value into one state, merged into one class; kind picks the body. */
public final class FieldChangeLambda extends Lambda<Object> implements ValueAction {
    public final int kind;
    private final MutableStateHolder state;

    public FieldChangeLambda(int kind, MutableStateHolder state) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        // The kind is checked first, so other kinds throw IllegalStateException without casting.
        // For kinds 7 to 9, a value that is not a String throws ClassCastException.
        switch (kind) {
            case 7:
                return LinkCardEditorSheetKt.onUrlChangedEntry(state, (String) value);
            case 8:
                return LinkCardEditorSheetKt.onTitleChangedEntry(state, (String) value);
            case 9:
                return LinkCardEditorSheetKt.onDescriptionChangedEntry(state, (String) value);
            default:
                throw new IllegalStateException("FieldChangeLambda kind " + kind);
        }
    }
}
