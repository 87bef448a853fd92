/*
 * Holds the single shared composable lambda that draws the back-arrow icon for the HLS video
 * screen's back button. The lambda is built once in the static initializer and returned by the
 * getter, so every composition hands the same instance to IconButton.
 */
package com.ixlerix.app.ui.screens.video;

import unnamed.AppIcons;
import unnamed.Colors;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IconComposable;
import unnamed.LambdaBodyDispatch;
import kotlin.Unit;

public final class ComposableSingletons$VideoPlayerScreenKt {
    public static final ComposableSingletons$VideoPlayerScreenKt INSTANCE = new ComposableSingletons$VideoPlayerScreenKt();
    private static ComposableFunction2 backIconLambda;

    static {
        LambdaBodyDispatch body = new LambdaBodyDispatch(26);
        backIconLambda = new ComposableLambdaImpl(false, -1589943952, body);
    }

    // Entry point used by the generated lambda class.
    public static Unit renderBackIcon(Composer composer, int changed) {
        return lambda__1589943952$lambda$0(composer, changed);
    }

    private static final Unit lambda__1589943952$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl;
        // When the caller's low two bits equal 2, nothing has changed. Only in that case, and only
        // if the composer allows skipping, is drawing skipped and the earlier output kept.
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            IconComposable.Icon(AppIcons.backArrow(), "Back", null, Colors.iconTint, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }

    public final ComposableFunction2 getLambda$_1589943952$app_sideloadRelease() {
        return backIconLambda;
    }
}
