/*
 * Routes composer-only bodies of the timeline screen. Each instance holds a kind from 21 to 25.
 * invoke unboxes the flags and calls the matching ComposableSingletons$TimelineScreenKt accessor
 * with the composer.
 */
package unnamed;

import com.ixlerix.app.ui.screens.timeline.ComposableSingletons$TimelineScreenKt;
import kotlin.jvm.internal.Lambda;

/** The screens' composable lambda bodies taking only the composer, merged into one class; kind picks the body. */
public final class ScreenLambdaSpec extends Lambda<Object> implements ComposableFunction2 {
    public final int kind;

    public ScreenLambdaSpec(int kind) {
        // Arity 2 covers the composer and the flags; unlike the three-argument classes, no scope
        // is taken.
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Kinds 21 to 25 map in order to accessors ending lambda$0 to lambda$4; a new body would
        // need both a new case and a new kind value.
        switch (kind) {
            case 21:
                return ComposableSingletons$TimelineScreenKt.access$lambda__1713085820$lambda$0(c, flags);
            case 22:
                return ComposableSingletons$TimelineScreenKt.access$lambda_1219842679$lambda$1(c, flags);
            case 23:
                return ComposableSingletons$TimelineScreenKt.access$lambda_623725874$lambda$2(c, flags);
            case 24:
                return ComposableSingletons$TimelineScreenKt.access$lambda__1506533093$lambda$3(c, flags);
            case 25:
                return ComposableSingletons$TimelineScreenKt.access$lambda__453496326$lambda$4(c, flags);
            default:
                throw new IllegalStateException("ScreenLambdaSpec kind " + kind);
        }
    }
}
