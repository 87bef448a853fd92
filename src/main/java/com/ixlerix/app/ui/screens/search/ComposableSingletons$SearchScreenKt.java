/*
 * Holds three shared composable lambdas for the search screen: a placeholder text, a search icon
 * with no content description, and a back icon described as "Back". Each lambda is wrapped in a
 * ComposableLambdaImpl once, in the static block, and handed out through the instance getters, so
 * every caller reuses the same object instead of getting a new one per composition. The public
 * static methods forward to the private bodies. All three bodies follow one pattern: test the
 * change flags, skip to the group end when the composer allows it, and otherwise emit exactly one
 * Text or Icon call.
 */
package com.ixlerix.app.ui.screens.search;

import unnamed.BackIconProvider;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IconComposable;
import unnamed.LambdaSpec;
import unnamed.SearchIconProvider;
import unnamed.TextComposable;
import kotlin.Unit;

public final class ComposableSingletons$SearchScreenKt {
    private static ComposableFunction2 _lambda$_987638576;
    private static ComposableFunction2 lambda$891888047;
    private static ComposableFunction2 _lambda$_1760102732;
    /**
     * Static field initializers and the static block run in source order, so INSTANCE is built
     * before the three lambdas are assigned. The constructor reads none of them, and the getters
     * only run once class initialization has finished.
     */
    public static final ComposableSingletons$SearchScreenKt INSTANCE = new ComposableSingletons$SearchScreenKt();

    static {
        LambdaSpec placeholderContent = new LambdaSpec(25);
        // The number passed to each ComposableLambdaImpl matches the number in the field it is
        // stored in; keep the two in step when adding or renaming a lambda.
        _lambda$_987638576 = new ComposableLambdaImpl(false, -987638576, placeholderContent);
        LambdaSpec searchIconContent = new LambdaSpec(26);
        lambda$891888047 = new ComposableLambdaImpl(false, 891888047, searchIconContent);
        LambdaSpec backIconContent = new LambdaSpec(27);
        _lambda$_1760102732 = new ComposableLambdaImpl(false, -1760102732, backIconContent);
    }

    public static Unit placeholderContent(Composer composer, int changed) {
        return lambda__987638576$lambda$0(composer, changed);
    }

    public static Unit backIconContent(Composer composer, int changed) {
        return lambda__1760102732$lambda$2(composer, changed);
    }

    public static Unit searchIconContent(Composer composer, int changed) {
        return lambda_891888047$lambda$1(composer, changed);
    }

    private static final Unit lambda_891888047$lambda$1(Composer composer, int changed) {
        ComposerImpl impl;
        // Example: changed = 6 gives 6 & 3 = 2, so the body is skipped if the composer is
        // skipping. changed = 3 gives 3, so the icon is always emitted.
        if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // No content description is passed here, unlike the back icon below and the timeline's
            // search icon, which uses the same icon source.
            IconComposable.Icon(SearchIconProvider.getSearchIcon(), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1760102732$lambda$2(Composer composer, int changed) {
        ComposerImpl impl;
        if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            IconComposable.Icon(BackIconProvider.getBackIcon(), "Back", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__987638576$lambda$0(Composer composer, int changed) {
        ComposerImpl impl;
        if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The placeholder is a fixed string, with every other Text argument left in its
            // default position.
            TextComposable.Text("Search Bluesky\u2026", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    public final ComposableFunction2 getLambda$_987638576$app_sideloadRelease() {
        return _lambda$_987638576;
    }

    public final ComposableFunction2 getLambda$891888047$app_sideloadRelease() {
        return lambda$891888047;
    }

    public final ComposableFunction2 getLambda$_1760102732$app_sideloadRelease() {
        return _lambda$_1760102732;
    }
}
