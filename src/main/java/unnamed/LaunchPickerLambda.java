package unnamed;

import com.ixlerix.app.ui.screens.composer.LinkCardEditorSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's clicks over a picker launcher, merged into one class; kind picks the body. */
public final class LaunchPickerLambda extends Lambda<Object> implements Callback {
    private final ResultLauncher launcher;
    public final int kind;

    public LaunchPickerLambda(ResultLauncher launcher, int kind) {
        // Arity 0: a click handler with no arguments. The launcher is captured at construction.
        super(0);
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Any kind but 1 throws on click rather than at construction.
            case 1:
                return LinkCardEditorSheetKt.launchImagePickerEntry(launcher);
            default:
                throw new IllegalStateException("LaunchPickerLambda kind " + kind);
        }
    }
}
