/*
 * A no-argument callback over three mutable states that, for kind 0, runs the link-card editor's
 * clearImageEntry on them and returns its result.
 */
package unnamed;

import com.ixlerix.app.ui.screens.composer.LinkCardEditorSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's clicks over three states, merged into one class; kind picks the body. */
public final class ClearImageLambda extends Lambda<Object> implements Callback {
    private final MutableStateHolder first;
    private final MutableStateHolder second;
    private final MutableStateHolder third;
    public final int kind;

    /**
     * The states reach clearImageEntry in constructor order, so swapping them at construction
     * swaps them there.
     */
    public ClearImageLambda(MutableStateHolder first, MutableStateHolder second, MutableStateHolder third, int kind) {
        super(0);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return LinkCardEditorSheetKt.clearImageEntry(first, second, third);
            // Any other kind throws when invoked.
            default:
                throw new IllegalStateException("ClearImageLambda kind " + kind);
        }
    }
}
