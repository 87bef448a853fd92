/*
 * Holds ten composable lambdas that are built once at class load and kept in static fields, which
 * the getters return unchanged. Each lambda has a private body that a public static invoke method
 * can also run directly with a composer and changed flags. The bodies draw small post-row pieces:
 * a close icon, a lazily cached quote icon, an action icon, two play icons, the labels "Quote
 * post", "Done", "RSS" and a "YouTube" badge, plus one body that emits nothing. Every body first
 * checks the changed flags and the composer's skipping state, and draws only when it is not
 * skipping.
 */
package com.ixlerix.app.ui.components;

import androidx.compose.foundation.layout.PaddingModifiers;

import unnamed.ActionIconKt;
import unnamed.CloseIconKt;
import unnamed.ColorScheme;
import unnamed.ColorSchemeKt;
import unnamed.Colors;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.FontWeight;
import unnamed.IconCache;
import unnamed.IconKt;
import unnamed.ImageVector;
import unnamed.ImageVectorBuilder;
import unnamed.ModifierCompanion;
import unnamed.PathBuilder;
import unnamed.PlayArrowIconKt;
import unnamed.PostRowComposableLambdas;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.RowScope;
import unnamed.RowScopeComposableLambdas;
import unnamed.SharedComposableLambdas;
import unnamed.SolidColor;
import unnamed.TextKt;
import unnamed.TextStyle;
import unnamed.Typography;
import unnamed.TypographyKt;
import kotlin.Unit;

public final class ComposableSingletons$PostRowKt {
    public static final ComposableSingletons$PostRowKt INSTANCE = new ComposableSingletons$PostRowKt();
    /**
     * Ten holders in all. The two typed ComposableFunction3 are for bodies that also take a
     * RowScope, and the other eight are ComposableFunction2. Each is assigned exactly once, in the
     * static block.
     */
    private static ComposableFunction3 _lambda$_466762623;
    private static ComposableFunction2 _lambda$_1869317642;
    private static ComposableFunction2 lambda$1618158018;
    private static ComposableFunction2 lambda$1333103327;
    private static ComposableFunction3 _lambda$_208847652;
    private static ComposableFunction2 lambda$1219814681;
    private static ComposableFunction2 _lambda$_1822980955;
    private static ComposableFunction2 lambda$257609166;
    private static ComposableFunction2 _lambda$_879856023;
    private static ComposableFunction2 _lambda$_1074481723;

    static {
        // Runs at class load. The two row-scope lambdas come from RowScopeComposableLambdas with
        // indexes 21 and 22, five come from SharedComposableLambdas with indexes 25 to 29, and
        // three come from PostRowComposableLambdas with indexes 0 to 2, each wrapped with its own
        // fixed key.
        RowScopeComposableLambdas rssLabel = new RowScopeComposableLambdas(21);
        _lambda$_466762623 = new ComposableLambdaImpl(false, -466762623, rssLabel);
        SharedComposableLambdas repostIcon = new SharedComposableLambdas(25);
        _lambda$_1869317642 = new ComposableLambdaImpl(false, -1869317642, repostIcon);
        SharedComposableLambdas quotePostLabel = new SharedComposableLambdas(26);
        lambda$1618158018 = new ComposableLambdaImpl(false, 1618158018, quotePostLabel);
        SharedComposableLambdas quoteIcon = new SharedComposableLambdas(27);
        lambda$1333103327 = new ComposableLambdaImpl(false, 1333103327, quoteIcon);
        RowScopeComposableLambdas doneLabel = new RowScopeComposableLambdas(22);
        _lambda$_208847652 = new ComposableLambdaImpl(false, -208847652, doneLabel);
        SharedComposableLambdas closeIcon = new SharedComposableLambdas(28);
        lambda$1219814681 = new ComposableLambdaImpl(false, 1219814681, closeIcon);
        SharedComposableLambdas youTubePlayIcon = new SharedComposableLambdas(29);
        _lambda$_1822980955 = new ComposableLambdaImpl(false, -1822980955, youTubePlayIcon);
        PostRowComposableLambdas youTubeBadge = new PostRowComposableLambdas(0);
        lambda$257609166 = new ComposableLambdaImpl(false, 257609166, youTubeBadge);
        PostRowComposableLambdas emptyContent = new PostRowComposableLambdas(1);
        _lambda$_879856023 = new ComposableLambdaImpl(false, -879856023, emptyContent);
        PostRowComposableLambdas playVideoIcon = new PostRowComposableLambdas(2);
        _lambda$_1074481723 = new ComposableLambdaImpl(false, -1074481723, playVideoIcon);
    }

    private ComposableSingletons$PostRowKt() {
    }

    /**
     * Each invoke method forwards to one private body and passes back its Unit result. The two
     * row-scope variants below also pass their RowScope through unchanged.
     */
    public static Unit invokeYouTubePlayIcon(Composer composer, int changed) {
        return lambda__1822980955$lambda$6(composer, changed);
    }

    public static Unit invokePlayVideoIcon(Composer composer, int changed) {
        return lambda__1074481723$lambda$9(composer, changed);
    }

    public static Unit invokeDoneLabel(RowScope scope, Composer composer, int changed) {
        return lambda__208847652$lambda$4(scope, composer, changed);
    }

    public static Unit invokeEmptyContent(Composer composer, int changed) {
        return lambda__879856023$lambda$8(composer, changed);
    }

    public static Unit invokeRepostIcon(Composer composer, int changed) {
        return lambda__1869317642$lambda$1(composer, changed);
    }

    public static Unit invokeQuoteIcon(Composer composer, int changed) {
        return lambda_1333103327$lambda$3(composer, changed);
    }

    public static Unit invokeQuotePostLabel(Composer composer, int changed) {
        return lambda_1618158018$lambda$2(composer, changed);
    }

    public static Unit invokeCloseIcon(Composer composer, int changed) {
        return lambda_1219814681$lambda$5(composer, changed);
    }

    public static Unit invokeYouTubeBadge(Composer composer, int changed) {
        return lambda_257609166$lambda$7(composer, changed);
    }

    public static Unit invokeRssLabel(RowScope scope, Composer composer, int changed) {
        return lambda__466762623$lambda$0(scope, composer, changed);
    }

    private static final Unit lambda_1219814681$lambda$5(Composer composer, int changed) {
        ComposerImpl composerImpl;
        // A two-argument body skips only when the low two bits of changed equal 2 and the composer
        // reports skipping. The ComposerImpl cast is reached only in that case.
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Unlike most icons in this class, this one carries the content description "Close",
            // so accessibility services can announce it. It is tinted white and passes no
            // modifier.
            IconKt.icon(CloseIconKt.getClose(), "Close", null, Colors.white, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }

    // Lazily builds and caches the outlined "format quote" vector icon.
    private static final Unit lambda_1333103327$lambda$3(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // IconCache.outlinedFormatQuote is null only until the first composition that reaches
            // this line. That call builds the vector and stores it, and every later composition
            // draws the stored vector without rebuilding the path.
            ImageVector quoteIcon = IconCache.outlinedFormatQuote;
            if (quoteIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FormatQuote", false);
                SolidColor fill = new SolidColor(Colors.black);
                // Four closed subpaths follow. Tracing the first: start at (18.62, 18), go left
                // 5.24 to (13.38, 18), move by (2, -4) to (15.38, 14), then to (13, 14), up to
                // (13, 6), right 8 to (21, 6), down 7.24 to (21, 13.24) and back to the start. The
                // third subpath repeats this shape shifted 10 units to the left.
                PathBuilder path = new PathBuilder(1);
                path.moveTo(18.62F, 18.0F);
                path.horizontalLineToRelative(-5.24F);
                path.lineToRelative(2.0F, -4.0F);
                path.lineTo(13.0F, 14.0F);
                path.lineTo(13.0F, 6.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(7.24F);
                path.lineTo(18.62F, 18.0F);
                path.close();
                // This second subpath lies inside the first, within x 15 to 19 and y 8 to 16. The
                // fourth subpath sits inside the third in the same way.
                path.moveTo(16.62F, 16.0F);
                path.horizontalLineToRelative(0.76F);
                path.lineTo(19.0F, 12.76F);
                path.lineTo(19.0F, 8.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(4.0F);
                path.horizontalLineToRelative(3.62F);
                path.lineToRelative(-2.0F, 4.0F);
                path.close();
                path.moveTo(8.62F, 18.0F);
                path.lineTo(3.38F, 18.0F);
                path.lineToRelative(2.0F, -4.0F);
                path.lineTo(3.0F, 14.0F);
                path.lineTo(3.0F, 6.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(7.24F);
                path.lineTo(8.62F, 18.0F);
                path.close();
                path.moveTo(6.62F, 16.0F);
                path.horizontalLineToRelative(0.76F);
                path.lineTo(9.0F, 12.76F);
                path.lineTo(9.0F, 8.0F);
                path.lineTo(5.0F, 8.0F);
                path.verticalLineToRelative(4.0F);
                path.horizontalLineToRelative(3.62F);
                path.lineToRelative(-2.0F, 4.0F);
                path.close();
                // All four subpaths go into a single path with a solid black fill. The vector is
                // built only after that path has been added, so the cached icon always holds all
                // four.
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                quoteIcon = builder.build();
                IconCache.outlinedFormatQuote = quoteIcon;
            }
            // Runs on every composition that is not skipped, whether the icon came from the cache
            // or was just built.
            IconKt.icon(quoteIcon, null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1618158018$lambda$2(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Only the text is supplied. Every other argument is zero, null or false, the same
            // call shape that renders "Done" in a row-scope body.
            TextKt.text("Quote post", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_257609166$lambda$7(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            long white = Colors.white;
            ProvidableCompositionLocal typographyLocal = TypographyKt.localTypography;
            // The label style is read from the current typography through localTypography, so the
            // badge follows whatever typography is provided above it. Weight is then forced to
            // SemiBold and colour to white.
            TextStyle labelStyle = ((Typography) ((ComposerImpl) composer).consume(typographyLocal)).labelSmall;
            FontWeight semiBold = FontWeight.SemiBold;
            // The 6-by-2 padding is applied to the text's own modifier, so the space lies inside
            // whatever container places the badge.
            TextKt.text("YouTube", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 6.0F, 2.0F), white, 0L, semiBold, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 197046, 0, 65496);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1074481723$lambda$9(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ImageVector playIcon = PlayArrowIconKt.getPlayArrow();
            long white = Colors.white;
            // Matches the YouTube play body except for the content description "Play video". Both
            // pad the arrow by 10 and tint it white.
            IconKt.icon(playIcon, "Play video", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 10.0F), white, composer, 3504, 0);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1822980955$lambda$6(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ImageVector playIcon = PlayArrowIconKt.getPlayArrow();
            long white = Colors.white;
            IconKt.icon(playIcon, "Play YouTube video", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 10.0F), white, composer, 3504, 0);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1869317642$lambda$1(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Draws the action icon with a null content description, no modifier and a zero tint
            // argument.
            IconKt.icon(ActionIconKt.getActionIcon(), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__208847652$lambda$4(RowScope scope, Composer composer, int changed) {
        ComposerImpl composerImpl;
        // Bodies that take a RowScope mask changed with 0x11 and compare the result to 16, instead
        // of 3 and 2. The scope argument is never read, and the text is emitted directly.
        if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextKt.text("Done", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__466762623$lambda$0(RowScope scope, Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.localColorScheme;
            // The colour is the labelColor of the ColorScheme consumed from localColorScheme at
            // composition time, so the label follows the scheme provided above it.
            TextKt.text("RSS", null, ((ColorScheme) ((ComposerImpl) composer).consume(colorSchemeLocal)).labelColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__879856023$lambda$8(Composer composer, int changed) {
        // Emits nothing on either path. When not skipping it simply returns Unit, so this lambda
        // renders as empty content.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the instance built in the static block. Nothing else in this class
     * assigns these fields, so repeated calls return the same object.
     */
    public final ComposableFunction2 getLambda$_1074481723$app_sideloadRelease() {
        return _lambda$_1074481723;
    }

    public final ComposableFunction2 getLambda$_1822980955$app_sideloadRelease() {
        return _lambda$_1822980955;
    }

    public final ComposableFunction2 getLambda$_1869317642$app_sideloadRelease() {
        return _lambda$_1869317642;
    }

    public final ComposableFunction3 getLambda$_208847652$app_sideloadRelease() {
        return _lambda$_208847652;
    }

    public final ComposableFunction3 getLambda$_466762623$app_sideloadRelease() {
        return _lambda$_466762623;
    }

    public final ComposableFunction2 getLambda$_879856023$app_sideloadRelease() {
        return _lambda$_879856023;
    }

    public final ComposableFunction2 getLambda$1219814681$app_sideloadRelease() {
        return lambda$1219814681;
    }

    public final ComposableFunction2 getLambda$1333103327$app_sideloadRelease() {
        return lambda$1333103327;
    }

    public final ComposableFunction2 getLambda$1618158018$app_sideloadRelease() {
        return lambda$1618158018;
    }

    public final ComposableFunction2 getLambda$257609166$app_sideloadRelease() {
        return lambda$257609166;
    }
}
