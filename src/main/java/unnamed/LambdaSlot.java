package unnamed;

import com.ixlerix.app.ui.screens.auth.ComposableSingletons$SignInScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's scope-receiving composable lambda bodies, merged into one class; kind picks the body. */
public final class LambdaSlot extends Lambda<Object> implements ComposableFunction3 {
    public final int kind;

    public LambdaSlot(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 4:
                return ComposableSingletons$SignInScreenKt.appPasswordCard((LazyItemScope) scope, (Composer) composer, flags);
            case 5:
                return ComposableSingletons$SignInScreenKt.createAccountText((RowScope) scope, (Composer) composer, flags);
            default:
                throw new IllegalStateException("LambdaSlot kind " + kind);
        }
    }
}
