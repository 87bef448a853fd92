package unnamed;

import com.ixlerix.app.ui.screens.timeline.ComposableSingletons$TimelineScreenKt;
import kotlin.jvm.internal.Lambda;

/** The screens' composable lambda bodies taking a scope and the composer, merged into one class; kind picks the body. */
public final class ScopedLambdaSpec extends Lambda<Object> implements ComposableFunction3 {
    public final int kind;

    public ScopedLambdaSpec(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Cast before the switch, so a wrong scope throws ClassCastException even for an unknown
        // kind. Only kind 19 has a body.
        ContentScope s = (ContentScope) scope;
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 19:
                return ComposableSingletons$TimelineScreenKt.access$lambda__302260519$lambda$5(s, c, flags);
            default:
                throw new IllegalStateException("ScopedLambdaSpec kind " + kind);
        }
    }
}
