/*
 * Holds two prebuilt composable lambdas for the RSS timeline settings sheet: a close icon and a
 * styled message text. The static block wraps each numbered dispatcher in a ComposableLambdaImpl,
 * the public ...Content methods forward to the private bodies, and the getters return the stored
 * instances. Only the message body reads the theme, taking its typography and color scheme from
 * the composer before drawing.
 */
package com.ixlerix.app.ui.screens.rss;

import androidx.compose.foundation.layout.PaddingModifiers;

import unnamed.CloseIcons;
import unnamed.ColorScheme;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambdaDispatcher;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalKey;
import unnamed.IconComposable;
import unnamed.LocalColorScheme;
import unnamed.ModifierCompanion;
import unnamed.TextComposable;
import unnamed.TextStyle;
import unnamed.ThemeLocals;
import unnamed.ThemeTypography;
import kotlin.Unit;

public final class ComposableSingletons$RSSTimelineSettingsSheetKt {
    public static final ComposableSingletons$RSSTimelineSettingsSheetKt INSTANCE = new ComposableSingletons$RSSTimelineSettingsSheetKt();
    private static ComposableFunction2 _lambda$_1068764688;
    private static ComposableFunction2 lambda$953383515;

    // The number passed to each dispatcher selects which lambda body it runs.
    static {
        ComposableLambdaDispatcher closeIconBody = new ComposableLambdaDispatcher(16);
        _lambda$_1068764688 = new ComposableLambdaImpl(false, -1068764688, closeIconBody);
        ComposableLambdaDispatcher emptyFeedsMessageBody = new ComposableLambdaDispatcher(17);
        lambda$953383515 = new ComposableLambdaImpl(false, 953383515, emptyFeedsMessageBody);
    }

    public static Unit emptyFeedsMessageContent(Composer composer, int changed) {
        return lambda_953383515$lambda$1(composer, changed);
    }

    public static Unit closeIconContent(Composer composer, int changed) {
        return lambda__1068764688$lambda$0(composer, changed);
    }

    /**
     * Reads the body text style and the outline color through consume on the composer before
     * drawing. The message therefore follows whatever theme values the surrounding composition
     * provides.
     */
    private static final Unit lambda_953383515$lambda$1(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            CompositionLocalKey typographyLocal = ThemeLocals.typography;
            ComposerImpl themeComposer = (ComposerImpl) composer;
            TextStyle textStyle = ((ThemeTypography) themeComposer.consume(typographyLocal)).bodyStyle;
            long outline = ((ColorScheme) themeComposer.consume(LocalColorScheme.local)).outline;
            // Unlike the plain labels, this call passes a 16-unit padding modifier, the outline
            // color and the body style. Its flag arguments, 54 and 65528, differ from the 6 and
            // 131070 used when those slots stay at their defaults.
            TextComposable.text("No RSS feeds added yet. Subscribe to feeds in the RSS tab to see them here.", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 16.0F), outline,
                    0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 65528);
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same test as the message body: it redraws unless changed & 3 equals 2 and the
     * composer is skipping.
     */
    private static final Unit lambda__1068764688$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            IconComposable.icon(CloseIcons.close(), "Close", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    /**
     * Getters return the shared instances built once in the static block, never new objects.
     */
    public final ComposableFunction2 getLambda$_1068764688$app_sideloadRelease() {
        return _lambda$_1068764688;
    }

    public final ComposableFunction2 getLambda$953383515$app_sideloadRelease() {
        return lambda$953383515;
    }
}
