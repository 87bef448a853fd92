/*
 * Invoke unboxes the changed flags and passes the composer and flags to one of the sign-in
 * screen's two hint text bodies, chosen by the stored kind.
 */
package unnamed;

import com.ixlerix.app.ui.screens.auth.ComposableSingletons$SignInScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's composable lambda bodies taking only the composer, merged into one class; kind picks the body. */
public final class LambdaArgSlot extends Lambda<Object> implements ComposableFunction2 {
    /**
     * Only 23 and 24 are handled, and other values fail at invoke rather than at construction.
     */
    public final int kind;

    public LambdaArgSlot(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // This unboxing runs before the switch, so a changed argument that is not a Number fails
        // with ClassCastException even for an unhandled kind.
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 23:
                return ComposableSingletons$SignInScreenKt.handleHintText((Composer) composer, flags);
            case 24:
                return ComposableSingletons$SignInScreenKt.appPasswordHintText((Composer) composer, flags);
            default:
                throw new IllegalStateException("LambdaArgSlot kind " + kind);
        }
    }
}
