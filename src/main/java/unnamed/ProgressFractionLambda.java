package unnamed;

import com.ixlerix.app.ui.screens.browser.WebViewScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app's readings of an int state, merged into one class; kind picks the reading. The decompiled Java
 * holds it as an ActionLambda (R8's one Function0), while what it gives is a Float: invoke hands that on
 * as the value of the erased Function0.
 */
public final class ProgressFractionLambda extends Reading<Unit> implements ActionLambda {
    /**
     * Only kind 3 reads. Any other kind throws each time the reading is taken.
     */
    private final int kind;
    private final MutableIntStateHolder state;

    public ProgressFractionLambda(int kind, MutableIntStateHolder state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    Object read() {
        switch (kind) {
            case 3:
                return WebViewScreenKt.progressFraction(state);
            default:
                throw new IllegalStateException("ProgressFractionLambda kind " + kind);
        }
    }
}

/** A Function0 whose value is what read gives, whatever the type it is declared with. */
abstract class Reading<R> extends Lambda<R> implements Function0<R> {
    /**
     * Arity 0 is fixed here, so every subclass is a no-argument Function0.
     */
    Reading() {
        super(0);
    }

    abstract Object read();

    @Override
    @SuppressWarnings("unchecked")
    public final R invoke() {
        // The cast is erased, so nothing is checked here. A failure can only show where a caller
        // uses the result as R.
        return (R) read();
    }
}
