/*
 * Provides two shared composable lambdas, and each draws the compose-post icon with the
 * description "Compose post". The static block names one spec for the rail and one for the bar.
 * Both lambdas are built once from MainShellLambdaSpec, wrapped in ComposableLambdaImpl and
 * exposed through the getters, while the access$ bridges forward to the private bodies.
 */
package com.ixlerix.app.ui.screens.timeline;

import unnamed.ComposableFunction2;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeIconProvider;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IconComposable;
import unnamed.MainShellLambdaSpec;
import unnamed.Unit;

public final class ComposableSingletons$MainShellKt {
    private static ComposableFunction2 _lambda$_793522993;
    private static ComposableFunction2 _lambda$_1676973611;
    public static final ComposableSingletons$MainShellKt INSTANCE = new ComposableSingletons$MainShellKt();

    static {
        // Each spec is wrapped once here, and the number passed to ComposableLambdaImpl matches
        // the one in the receiving field's name.
        MainShellLambdaSpec railComposeContent = new MainShellLambdaSpec(18);
        _lambda$_793522993 = new ComposableLambdaImpl(false, -793522993, railComposeContent);
        MainShellLambdaSpec barComposeContent = new MainShellLambdaSpec(19);
        _lambda$_1676973611 = new ComposableLambdaImpl(false, -1676973611, barComposeContent);
    }

    public static Unit access$lambda__1676973611$lambda$1(Composer composer, int changed) {
        return lambda__1676973611$lambda$1(composer, changed);
    }

    public static Unit access$lambda__793522993$lambda$0(Composer composer, int changed) {
        return lambda__793522993$lambda$0(composer, changed);
    }

    /**
     * This body is identical to the one below, so changing the icon or description in only one of
     * them makes the two lambdas draw differently.
     */
    private static final Unit lambda__1676973611$lambda$1(Composer composer, int changed) {
        ComposerImpl impl;
        // changed = 2 with a skipping composer skips. changed = 1 gives 1 & 3 = 1, so the icon is
        // redrawn.
        if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            IconComposable.Icon(ComposeIconProvider.getComposePostIcon(), "Compose post", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__793522993$lambda$0(Composer composer, int changed) {
        ComposerImpl impl;
        if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            IconComposable.Icon(ComposeIconProvider.getComposePostIcon(), "Compose post", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    public final ComposableFunction2 getLambda$_793522993$app_sideloadRelease() {
        return _lambda$_793522993;
    }

    public final ComposableFunction2 getLambda$_1676973611$app_sideloadRelease() {
        return _lambda$_1676973611;
    }
}
