/*
 * Keeps the dashboard layout's shared composable lambdas: icons for collapsing panels and for
 * adding or removing a widget, the "Add Widget" and "Cancel" labels, a "Scheduled Posts" header
 * with an event icon, and one body that draws nothing. Each lambda is wrapped in a
 * ComposableLambdaImpl once in the static block, stored in a static field and returned by a
 * getter, so compositions reuse one object. Public access$ methods forward to the private bodies.
 * Every body first checks the change flags and skips to the group end when the composer allows it.
 * The event icon is also built on first use and cached in IconCache.
 */
package com.ixlerix.app.ui.screens.timeline;

import androidx.compose.foundation.layout.SizeModifiers;

import unnamed.AddIconProvider;
import unnamed.AppTypography;
import unnamed.ColorSchemeLocals;
import unnamed.ColorValues;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeModifier;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalKey;
import unnamed.ContentScope;
import unnamed.DashboardLambdaSpec;
import unnamed.FillPaint;
import unnamed.IconBuilder;
import unnamed.IconCache;
import unnamed.IconComposable;
import unnamed.ModifierCompanion;
import unnamed.PanelIconProvider;
import unnamed.PathNodeBuilder;
import unnamed.RemoveWidgetIcons;
import unnamed.ScopeSpacer;
import unnamed.SidePanelIconProvider;
import unnamed.SwitchingLambdaSpec;
import unnamed.TextComposable;
import unnamed.ThemeColors;
import unnamed.TypographyLocals;
import kotlin.Unit;
import unnamed.VectorIcon;

public final class ComposableSingletons$DashboardLayoutKt {
    private static ComposableFunction2 _lambda$_950402819;
    private static ComposableFunction2 _lambda$_1870611294;
    private static ComposableFunction2 lambda$1032287348;
    private static ComposableFunction2 _lambda$_881680154;
    private static ComposableFunction3 _lambda$_1619694265;
    private static ComposableFunction2 lambda$468640098;
    private static ComposableFunction2 lambda$737724887;
    private static ComposableFunction3 lambda$872396615;
    public static final ComposableSingletons$DashboardLayoutKt INSTANCE = new ComposableSingletons$DashboardLayoutKt();

    static {
        // Eight lambdas are created here. Six are ComposableFunction2 bodies built from
        // DashboardLambdaSpec. The other two, cancel and scheduled posts, are ComposableFunction3
        // bodies built from SwitchingLambdaSpec. The number given to each ComposableLambdaImpl
        // matches the one in its field's name.
        DashboardLambdaSpec leftCollapseContent = new DashboardLambdaSpec(16);
        _lambda$_950402819 = new ComposableLambdaImpl(false, -950402819, leftCollapseContent);
        DashboardLambdaSpec addWidgetIconContent = new DashboardLambdaSpec(17);
        _lambda$_1870611294 = new ComposableLambdaImpl(false, -1870611294, addWidgetIconContent);
        DashboardLambdaSpec rightCollapseContent = new DashboardLambdaSpec(18);
        lambda$1032287348 = new ComposableLambdaImpl(false, 1032287348, rightCollapseContent);
        DashboardLambdaSpec emptyContent = new DashboardLambdaSpec(19);
        _lambda$_881680154 = new ComposableLambdaImpl(false, -881680154, emptyContent);
        SwitchingLambdaSpec cancelContent = new SwitchingLambdaSpec(6);
        _lambda$_1619694265 = new ComposableLambdaImpl(false, -1619694265, cancelContent);
        DashboardLambdaSpec addWidgetTextContent = new DashboardLambdaSpec(20);
        lambda$468640098 = new ComposableLambdaImpl(false, 468640098, addWidgetTextContent);
        DashboardLambdaSpec removeWidgetContent = new DashboardLambdaSpec(21);
        lambda$737724887 = new ComposableLambdaImpl(false, 737724887, removeWidgetContent);
        SwitchingLambdaSpec scheduledPostsContent = new SwitchingLambdaSpec(7);
        lambda$872396615 = new ComposableLambdaImpl(false, 872396615, scheduledPostsContent);
    }

    /**
     * The access$ methods are public static bridges that only forward their arguments, so the
     * bodies below stay private while code outside the class can still reach them.
     */
    public static Unit access$lambda_468640098$lambda$5(Composer composer, int changed) {
        return lambda_468640098$lambda$5(composer, changed);
    }

    public static Unit access$lambda__1870611294$lambda$1(Composer composer, int changed) {
        return lambda__1870611294$lambda$1(composer, changed);
    }

    public static Unit access$lambda__881680154$lambda$3(Composer composer, int changed) {
        return lambda__881680154$lambda$3(composer, changed);
    }

    public static Unit access$lambda__1619694265$lambda$4(ContentScope scope, Composer composer, int changed) {
        return lambda__1619694265$lambda$4(scope, composer, changed);
    }

    public static Unit access$lambda__950402819$lambda$0(Composer composer, int changed) {
        return lambda__950402819$lambda$0(composer, changed);
    }

    public static Unit access$lambda_872396615$lambda$7(ContentScope scope, Composer composer, int changed) {
        return lambda_872396615$lambda$7(scope, composer, changed);
    }

    public static Unit access$lambda_737724887$lambda$6(Composer composer, int changed) {
        return lambda_737724887$lambda$6(composer, changed);
    }

    public static Unit access$lambda_1032287348$lambda$2(Composer composer, int changed) {
        return lambda_1032287348$lambda$2(composer, changed);
    }

    /**
     * Uses the same "Collapse panel" description and 20-unit size as the body for the other panel,
     * but takes its icon from PanelIconProvider rather than SidePanelIconProvider.
     */
    private static final Unit lambda_1032287348$lambda$2(Composer composer, int changed) {
        ComposerImpl impl;
        // Skip test: changed & 3 must equal 2 and the composer must report skipping. For example,
        // changed = 2 skips when possible, while changed = 0 or 1 always redraws the icon.
        if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The 20-unit size modifier is applied through SizeModifiers.size; this icon and the add icon share
            // the same size.
            IconComposable.Icon(PanelIconProvider.getCollapseIcon(), "Collapse panel", SizeModifiers.size(ModifierCompanion.INSTANCE, 20.0F), 0L, composer, 432, 8);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_468640098$lambda$5(Composer composer, int changed) {
        ComposerImpl impl;
        if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The fixed label uses the same argument list as the "Cancel" text below; only the
            // string differs.
            TextComposable.Text("Add Widget", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_737724887$lambda$6(Composer composer, int changed) {
        ComposerImpl impl;
        if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Unlike the other icons here, which pass 0L as the colour argument, this one reads
            // the colour scheme through consume and passes its iconTint. The tint therefore comes
            // from whatever ThemeColors the surrounding composition provides.
            VectorIcon removeIcon = RemoveWidgetIcons.getRemoveIcon();
            // 16 units, smaller than the 20-unit collapse and add icons.
            ComposeModifier iconModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 16.0F);
            CompositionLocalKey colorSchemeKey = ColorSchemeLocals.localColorScheme;
            IconComposable.Icon(removeIcon, "Remove widget", iconModifier, ((ThemeColors) ((ComposerImpl) composer).consume(colorSchemeKey)).iconTint, composer, 432, 0);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_872396615$lambda$7(ContentScope scope, Composer composer, int changed) {
        ComposerImpl impl;
        // The three-parameter bodies mask changed with 0x11 and compare the result with 16,
        // instead of masking with 3 and comparing with 2. changed = 16 or 18 allows a skip, while
        // changed = 17 gives 17 and always draws. The ContentScope argument is not read.
        if ((changed & 0x11) == 16 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Builds the event icon once and caches it for later compositions.
            VectorIcon eventIcon = IconCache.eventIcon;
            // Only a composition that finds the cache empty builds the vector; later ones reuse
            // IconCache.eventIcon. Setting that field back to null makes the next composition
            // rebuild it.
            if (eventIcon == null) {
                IconBuilder builder = new IconBuilder("Filled.Event", false);
                FillPaint fill = new FillPaint(ColorValues.black);
                PathNodeBuilder path = new PathNodeBuilder(1);
                // The first subpath traces a 5 by 5 square: from (17,12) it moves left 5 to x =
                // 12, down 5 to y = 17, right 5 to x = 17, and up 5 to y = 12, then closes.
                path.moveTo(17.0F, 12.0F);
                path.horizontalLineToRelative(-5.0F);
                path.verticalLineToRelative(5.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(-5.0F);
                path.close();
                // The second subpath is the outer outline. Its body spans x 3 to 21 and y 3 to 21,
                // with corners rounded by the relative curves. Two tabs, 2 units wide at x 6 to 8
                // and x 16 to 18, rise from y = 3 to y = 1.
                path.moveTo(16.0F, 1.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(8.0F, 3.0F);
                path.lineTo(8.0F, 1.0F);
                path.lineTo(6.0F, 1.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(5.0F, 3.0F);
                path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.lineTo(3.0F, 19.0F);
                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(21.0F, 5.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.horizontalLineToRelative(-1.0F);
                path.lineTo(18.0F, 1.0F);
                path.horizontalLineToRelative(-2.0F);
                path.close();
                // The third subpath is the rectangle from (5,8) to (19,19), lying inside the outer
                // outline.
                path.moveTo(19.0F, 19.0F);
                path.lineTo(5.0F, 19.0F);
                path.lineTo(5.0F, 8.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(11.0F);
                path.close();
                // addPath receives the accumulated nodes together with the black fill. build()
                // then produces the VectorIcon that is stored back in the cache.
                IconBuilder.addPath(builder, path.nodes, fill);
                eventIcon = builder.build();
                IconCache.eventIcon = eventIcon;
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Drawn at 16 units with no content description, unlike the add and remove icons.
            IconComposable.Icon(eventIcon, null, SizeModifiers.size(modifier, 16.0F), 0L, composer, 432, 8);
            // A 6-unit gap keeps the icon apart from the header text; the spacer is sized through
            // SizeModifiers.width.
            ScopeSpacer.Spacer(composer, SizeModifiers.width(modifier, 6.0F));
            CompositionLocalKey typographyKey = TypographyLocals.localTypography;
            // This is the only Text in the class that passes a style: the header style read from
            // the composition's typography. The other Text bodies pass null in that position.
            TextComposable.Text("Scheduled Posts", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((AppTypography) ((ComposerImpl) composer).consume(typographyKey)).headerStyle, composer, 6, 0,
                    65534);
        }
        return Unit.INSTANCE;
    }

    /**
     * Label for a ContentScope slot; the scope reaches this body through the bridge but is never
     * read.
     */
    private static final Unit lambda__1619694265$lambda$4(ContentScope scope, Composer composer, int changed) {
        ComposerImpl impl;
        if ((changed & 0x11) == 16 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            TextComposable.Text("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1870611294$lambda$1(Composer composer, int changed) {
        ComposerImpl impl;
        if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The add icon shares the 20-unit size and the call shape of both collapse icons; only
            // the icon source and the description differ.
            IconComposable.Icon(AddIconProvider.getAddIcon(), "Add widget", SizeModifiers.size(ModifierCompanion.INSTANCE, 20.0F), 0L, composer, 432, 8);
        }
        return Unit.INSTANCE;
    }

    // Empty content: only honours the skip request.
    private static final Unit lambda__881680154$lambda$3(Composer composer, int changed) {
        // With changed & 3 equal to 2 and a skipping composer, it skips to the group end. In every
        // other case it returns without emitting anything, so the slot stays empty.
        if ((changed & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__950402819$lambda$0(Composer composer, int changed) {
        ComposerImpl impl;
        if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The same description as the panel collapse icon above, with the icon taken from
            // SidePanelIconProvider.
            IconComposable.Icon(SidePanelIconProvider.getCollapseIcon(), "Collapse panel", SizeModifiers.size(ModifierCompanion.INSTANCE, 20.0F), 0L, composer, 432, 8);
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the same static instance on every call, so callers can reuse or compare
     * it.
     */
    public final ComposableFunction2 getLambda$_950402819$app_sideloadRelease() {
        return _lambda$_950402819;
    }

    public final ComposableFunction2 getLambda$_1870611294$app_sideloadRelease() {
        return _lambda$_1870611294;
    }

    public final ComposableFunction2 getLambda$1032287348$app_sideloadRelease() {
        return lambda$1032287348;
    }

    public final ComposableFunction2 getLambda$_881680154$app_sideloadRelease() {
        return _lambda$_881680154;
    }

    public final ComposableFunction3 getLambda$_1619694265$app_sideloadRelease() {
        return _lambda$_1619694265;
    }

    public final ComposableFunction2 getLambda$468640098$app_sideloadRelease() {
        return lambda$468640098;
    }

    public final ComposableFunction2 getLambda$737724887$app_sideloadRelease() {
        return lambda$737724887;
    }

    public final ComposableFunction3 getLambda$872396615$app_sideloadRelease() {
        return lambda$872396615;
    }
}
