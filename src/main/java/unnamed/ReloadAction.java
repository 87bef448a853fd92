package unnamed;

import com.ixlerix.app.ui.screens.browser.WebViewScreenKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The app's actions on one state, merged into one class; kind picks the action. */
public final class ReloadAction extends Lambda<Unit> implements ActionLambda {
    private final int kind;
    private final MutableStateHolder state;

    public ReloadAction(int kind, MutableStateHolder state) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 19:
                return WebViewScreenKt.reload(state);
            default:
                throw new IllegalStateException("ReloadAction kind " + kind);
        }
    }
}
