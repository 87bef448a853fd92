package unnamed;

import com.ixlerix.app.ui.screens.composer.LinkCardEditorSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's clicks over three states, merged into one class; kind picks the body. */
public final class ClearImageLambda extends Lambda<Object> implements n41 {
    private final z72 first;
    private final z72 second;
    private final z72 third;
    public final int kind;

    public ClearImageLambda(z72 first, z72 second, z72 third, int kind) {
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
            default:
                throw new IllegalStateException("ClearImageLambda kind " + kind);
        }
    }
}
