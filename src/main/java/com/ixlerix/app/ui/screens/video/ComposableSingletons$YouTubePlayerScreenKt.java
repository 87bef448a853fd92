/*
 * Holds the shared composable lambdas for the YouTube screen's top bar. One draws the back arrow;
 * the other draws an "open in new" icon whose vector is built on first use. Both are created once
 * in the static initializer and returned by the two getters, so the screen passes the same
 * instances to IconButton on every composition.
 */
package com.ixlerix.app.ui.screens.video;

import unnamed.AppIcons;
import unnamed.Colors;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IconComposable;
import unnamed.IconLambdaBody;
import unnamed.ImageVector;
import unnamed.ImageVectorBuilder;
import unnamed.LambdaBodyDispatch;
import unnamed.NavigationComponents;
import unnamed.PathBuilder;
import unnamed.SolidColor;
import kotlin.Unit;
import unnamed.VectorDefaults;

public final class ComposableSingletons$YouTubePlayerScreenKt {
    public static final ComposableSingletons$YouTubePlayerScreenKt INSTANCE = new ComposableSingletons$YouTubePlayerScreenKt();
    private static ComposableFunction2 backIconLambda;
    private static ComposableFunction2 openInYouTubeIconLambda;

    static {
        // Each ComposableLambdaImpl pairs a fixed integer key with its body object, and each key
        // matches the suffix used in the matching getter and private method names.
        LambdaBodyDispatch body = new LambdaBodyDispatch(29);
        backIconLambda = new ComposableLambdaImpl(false, 34681824, body);
        IconLambdaBody iconBody = new IconLambdaBody(0);
        openInYouTubeIconLambda = new ComposableLambdaImpl(false, 469182473, iconBody);
    }

    // Entry points used by the generated lambda classes.
    public static Unit renderBackIcon(Composer composer, int changed) {
        return lambda_34681824$lambda$0(composer, changed);
    }

    public static Unit renderOpenInYouTubeIcon(Composer composer, int changed) {
        return lambda_469182473$lambda$1(composer, changed);
    }

    private static final Unit lambda_34681824$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl;
        // This uses the same skip rule as the other icon. Flags whose low bits equal 2, together
        // with a skipping composer, leave the previous output in place.
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            IconComposable.Icon(AppIcons.backArrow(), "Back", null, Colors.iconTint, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_469182473$lambda$1(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ImageVector icon = NavigationComponents.openInNewIcon;
            // NavigationComponents.openInNewIcon is a static field that other code can read too.
            // The path is built only while it is still null, and later calls reuse the stored
            // vector.
            if (icon == null) {
                // Builds the "open in new" vector icon once and caches it.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.OpenInNew", false);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(Colors.backgroundColor);
                // The first subpath traces a square frame with rounded corners whose top-right
                // corner is left open. The second subpath starts at (14, 3) and traces the arrow
                // pointing up and right into that gap.
                PathBuilder path = new PathBuilder(1);
                path.moveTo(19.0F, 19.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineTo(5.0F);
                path.horizontalLineToRelative(7.0F);
                path.verticalLineTo(3.0F);
                path.horizontalLineTo(5.0F);
                path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineToRelative(-7.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(7.0F);
                path.close();
                path.moveTo(14.0F, 3.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(3.59F);
                path.lineToRelative(-9.83F, 9.83F);
                path.lineToRelative(1.41F, 1.41F);
                path.lineTo(19.0F, 6.41F);
                path.verticalLineTo(10.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineTo(3.0F);
                path.horizontalLineToRelative(-7.0F);
                path.close();
                // The nodes are added with the solid fill before build(). The result is stored in
                // the static field before drawing, so later compositions take the cached branch.
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                NavigationComponents.openInNewIcon = icon;
            }
            // The icon is drawn with the same tint as the back icon, under its own content
            // description for accessibility.
            IconComposable.Icon(icon, "Open in YouTube", null, Colors.iconTint, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }

    public final ComposableFunction2 getLambda$34681824$app_sideloadRelease() {
        return backIconLambda;
    }

    public final ComposableFunction2 getLambda$469182473$app_sideloadRelease() {
        return openInYouTubeIconLambda;
    }
}
