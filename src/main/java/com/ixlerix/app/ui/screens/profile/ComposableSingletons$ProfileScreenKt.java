/*
 * Holds four shared composable lambdas for the profile screen: back, search and settings icons,
 * and a three-argument lambda that takes a ColumnScope and emits nothing. Each static field wraps
 * a LambdaSpec or SwitchingLambdaSpec index in a ComposableLambdaImpl. The getters return those
 * shared instances, and the public static content methods forward to the private bodies, each of
 * which returns Unit.a.
 */
package com.ixlerix.app.ui.screens.profile;

import unnamed.ColumnScope;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IconComposable;
import unnamed.Icons;
import unnamed.LambdaSpec;
import unnamed.MaterialIcons;
import unnamed.MutableStateFactory;
import unnamed.SwitchingLambdaSpec;
import unnamed.Unit;

public final class ComposableSingletons$ProfileScreenKt {
    public static final ComposableSingletons$ProfileScreenKt INSTANCE = new ComposableSingletons$ProfileScreenKt();
    /**
     * The only three-argument lambda here; as a ComposableFunction3 it receives a ColumnScope
     * ahead of the composer and the change mask.
     */
    private static ComposableFunction3 scopedPlaceholderLambda = new ComposableLambdaImpl(false, -1032587537, new SwitchingLambdaSpec(23));
    private static ComposableFunction2 backIconLambda = new ComposableLambdaImpl(false, -1794316422, new LambdaSpec(3));
    private static ComposableFunction2 searchIconLambda = new ComposableLambdaImpl(false, 1640205392, new LambdaSpec(4));
    private static ComposableFunction2 settingsIconLambda = new ComposableLambdaImpl(false, -2027446919, new LambdaSpec(5));

    /**
     * scope is passed through to the body, but the body never reads it.
     */
    public static Unit scopedPlaceholderContent(ColumnScope scope, Composer $composer, int $changed) {
        return lambda__1032587537$lambda$0(scope, $composer, $changed);
    }

    public static Unit backIconContent(Composer $composer, int $changed) {
        return lambda__1794316422$lambda$1($composer, $changed);
    }

    public static Unit searchIconContent(Composer $composer, int $changed) {
        return lambda_1640205392$lambda$2($composer, $changed);
    }

    public static Unit settingsIconContent(Composer $composer, int $changed) {
        return lambda__2027446919$lambda$3($composer, $changed);
    }

    public final ComposableFunction3 getLambda$_1032587537$app_sideloadRelease() {
        return this.scopedPlaceholderLambda;
    }

    public final ComposableFunction2 getLambda$_1794316422$app_sideloadRelease() {
        return this.backIconLambda;
    }

    public final ComposableFunction2 getLambda$1640205392$app_sideloadRelease() {
        return this.searchIconLambda;
    }

    public final ComposableFunction2 getLambda$_2027446919$app_sideloadRelease() {
        return this.settingsIconLambda;
    }

    private static final Unit lambda__1032587537$lambda$0(ColumnScope scope, Composer $composer, int $changed) {
        // Masking with 17 keeps bits 0 and 4, so the check holds only when bit 4 is set and bit 0
        // is clear. For example, 16 and 48 pass, while 17 and 1 fail. Even when it holds, R() is
        // called only if D() returns true, and no branch emits anything.
        if (($changed & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            if (composerImpl.D()) {
                composerImpl.R();
            }
        }

        return Unit.a;
    }

    private static final Unit lambda__1794316422$lambda$1(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).D()) {
            // Takes its icon from Icons.D() with the label "Back" and uses the same skip guard as
            // the search and settings bodies.
            IconComposable.icon(Icons.D(), "Back", null, 0L, $composer, 48, 12);
        } else {
            ((ComposerImpl) $composer).R();
        }

        return Unit.a;
    }

    private static final Unit lambda__2027446919$lambda$3(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).D()) {
            // Makes the same icon call as the notifications screen's settings body, so both
            // screens render identical settings icon content.
            IconComposable.icon(MutableStateFactory.settingsIcon(), "Settings", null, 0L, $composer, 48, 12);
        } else {
            ((ComposerImpl) $composer).R();
        }

        return Unit.a;
    }

    private static final Unit lambda_1640205392$lambda$2(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).D()) {
            // Matches the notifications screen's search body: the icon from
            // MaterialIcons.searchIcon(), labelled "Search", behind the same guard.
            IconComposable.icon(MaterialIcons.searchIcon(), "Search", null, 0L, $composer, 48, 12);
        } else {
            ((ComposerImpl) $composer).R();
        }

        return Unit.a;
    }

}
