/*
 * Supplies the thread screen's two shared composable lambdas: a "Thread" title text and a back
 * icon described as "Back". Each is created once in the static block from a ScreenLambdaSpec, held
 * in a static field and returned by its getter. The access$ methods forward to the private bodies
 * so that they can be called from outside the class.
 */
package com.ixlerix.app.ui.screens.timeline;

import unnamed.BackIconProvider;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IconComposable;
import unnamed.ScreenLambdaSpec;
import unnamed.TextComposable;
import unnamed.Unit;

public final class ComposableSingletons$ThreadScreenKt {
    private static ComposableFunction2 _lambda$_851885635;
    private static ComposableFunction2 _lambda$_1394818690;
    public static final ComposableSingletons$ThreadScreenKt INSTANCE = new ComposableSingletons$ThreadScreenKt();

    static {
        // Built once at class initialization. The getters then return these same two objects for
        // every composition.
        ScreenLambdaSpec titleContent = new ScreenLambdaSpec(19);
        _lambda$_851885635 = new ComposableLambdaImpl(false, -851885635, titleContent);
        ScreenLambdaSpec backIconContent = new ScreenLambdaSpec(20);
        _lambda$_1394818690 = new ComposableLambdaImpl(false, -1394818690, backIconContent);
    }

    public static Unit access$lambda__851885635$lambda$0(Composer composer, int changed) {
        return lambda__851885635$lambda$0(composer, changed);
    }

    public static Unit access$lambda__1394818690$lambda$1(Composer composer, int changed) {
        return lambda__1394818690$lambda$1(composer, changed);
    }

    private static final Unit lambda__1394818690$lambda$1(Composer composer, int changed) {
        ComposerImpl impl;
        // Draws the back icon unless changed & 3 equals 2 and the composer is skipping. For
        // example, changed = 6 may skip, while changed = 4 gives 0 and always draws.
        if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The same icon source and description as the search screen's back icon.
            IconComposable.Icon(BackIconProvider.getBackIcon(), "Back", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__851885635$lambda$0(Composer composer, int changed) {
        ComposerImpl impl;
        if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The title text uses the same argument list as the other plain Text bodies; only the
            // string differs.
            TextComposable.Text("Thread", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    public final ComposableFunction2 getLambda$_851885635$app_sideloadRelease() {
        return _lambda$_851885635;
    }

    public final ComposableFunction2 getLambda$_1394818690$app_sideloadRelease() {
        return _lambda$_1394818690;
    }
}
