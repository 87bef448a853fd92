/*
 * Invoke receives a scope, a composer and boxed changed flags, and picks a sign-in or tag groups
 * sheet body by the stored kind. It casts the scope to whatever receiver that body takes.
 */
package unnamed;

import com.ixlerix.app.ui.screens.auth.ComposableSingletons$SignInScreenKt;
import com.ixlerix.app.ui.screens.composer.ComposableSingletons$TagGroupsSheetKt;
import kotlin.jvm.internal.Lambda;

/** The app's scope-receiving composable lambda bodies, merged into one class; kind picks the body. */
public final class LambdaSlot extends Lambda<Object> implements ComposableFunction3 {
    public final int kind;

    public LambdaSlot(int kind) {
        // Arity three: scope, composer and changed.
        super(3);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 4:
                // Kind 4 is the only body taking a LazyItemScope, so a RowScope passed with this
                // kind fails the cast.
                return ComposableSingletons$SignInScreenKt.appPasswordCard((LazyItemScope) scope, (Composer) composer, flags);
            case 5:
                // Kinds 5 and 14 to 18 all cast the scope to RowScope.
                return ComposableSingletons$SignInScreenKt.createAccountText((RowScope) scope, (Composer) composer, flags);
            case 14:
                return ComposableSingletons$TagGroupsSheetKt.saveButton$lambda$6((RowScope) scope, (Composer) composer, flags);
            case 15:
                return ComposableSingletons$TagGroupsSheetKt.deleteGroupButton$lambda$13((RowScope) scope, (Composer) composer, flags);
            case 16:
                return ComposableSingletons$TagGroupsSheetKt.closeButton$lambda$1((RowScope) scope, (Composer) composer, flags);
            case 17:
                return ComposableSingletons$TagGroupsSheetKt.createGroupButton$lambda$3((RowScope) scope, (Composer) composer, flags);
            case 18:
                return ComposableSingletons$TagGroupsSheetKt.insertButton$lambda$4((RowScope) scope, (Composer) composer, flags);
            default:
                // Kinds 6 to 13, and any value outside the handled set, throw here.
                throw new IllegalStateException("LambdaSlot kind " + kind);
        }
    }
}
