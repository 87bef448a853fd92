/*
 * Supplies the timeline screen's shared composable lambdas: the "IxleRix" title, icons for
 * managing columns, squads, search and settings, and a "Retry" label used in a ContentScope slot.
 * Each lambda is wrapped in a ComposableLambdaImpl once in the static block, kept in a static
 * field and returned by its getter, while public access$ methods forward to the private bodies.
 * Every body checks the change flags first and skips to the group end when allowed. The column
 * icon is drawn from a vector built on first use and cached in ColumnIconCache.
 */
package com.ixlerix.app.ui.screens.timeline;

import unnamed.ColorValues;
import unnamed.ColumnIconCache;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentScope;
import unnamed.FillPaint;
import unnamed.IconBuilder;
import unnamed.IconCache;
import unnamed.IconComposable;
import unnamed.PathNodeBuilder;
import unnamed.ScopedLambdaSpec;
import unnamed.ScreenLambdaSpec;
import unnamed.SearchIconProvider;
import unnamed.SettingsIconProvider;
import unnamed.TextComposable;
import kotlin.Unit;
import unnamed.VectorIcon;

public final class ComposableSingletons$TimelineScreenKt {
    private static ComposableFunction2 _lambda$_1713085820;
    private static ComposableFunction2 lambda$1219842679;
    private static ComposableFunction3 _lambda$_302260519;
    private static ComposableFunction2 lambda$623725874;
    private static ComposableFunction2 _lambda$_1506533093;
    private static ComposableFunction2 _lambda$_453496326;
    public static final ComposableSingletons$TimelineScreenKt INSTANCE = new ComposableSingletons$TimelineScreenKt();

    static {
        // Five ComposableFunction2 lambdas come from ScreenLambdaSpec. The retry label, a
        // ComposableFunction3, comes from ScopedLambdaSpec. The number given to each
        // ComposableLambdaImpl matches the one in its field name.
        ScreenLambdaSpec titleContent = new ScreenLambdaSpec(21);
        _lambda$_1713085820 = new ComposableLambdaImpl(false, -1713085820, titleContent);
        ScreenLambdaSpec columnsIconContent = new ScreenLambdaSpec(22);
        lambda$1219842679 = new ComposableLambdaImpl(false, 1219842679, columnsIconContent);
        ScopedLambdaSpec retryContent = new ScopedLambdaSpec(19);
        _lambda$_302260519 = new ComposableLambdaImpl(false, -302260519, retryContent);
        ScreenLambdaSpec squadsIconContent = new ScreenLambdaSpec(23);
        lambda$623725874 = new ComposableLambdaImpl(false, 623725874, squadsIconContent);
        ScreenLambdaSpec searchIconContent = new ScreenLambdaSpec(24);
        _lambda$_1506533093 = new ComposableLambdaImpl(false, -1506533093, searchIconContent);
        ScreenLambdaSpec settingsIconContent = new ScreenLambdaSpec(25);
        _lambda$_453496326 = new ComposableLambdaImpl(false, -453496326, settingsIconContent);
    }

    /**
     * The access$ bridges are public and only forward their arguments, so the bodies stay private
     * yet can be reached from outside the class.
     */
    public static Unit access$lambda__1713085820$lambda$0(Composer composer, int changed) {
        return lambda__1713085820$lambda$0(composer, changed);
    }

    public static Unit access$lambda_1219842679$lambda$1(Composer composer, int changed) {
        return lambda_1219842679$lambda$1(composer, changed);
    }

    public static Unit access$lambda__302260519$lambda$5(ContentScope scope, Composer composer, int changed) {
        return lambda__302260519$lambda$5(scope, composer, changed);
    }

    public static Unit access$lambda_623725874$lambda$2(Composer composer, int changed) {
        return lambda_623725874$lambda$2(composer, changed);
    }

    public static Unit access$lambda__453496326$lambda$4(Composer composer, int changed) {
        return lambda__453496326$lambda$4(composer, changed);
    }

    public static Unit access$lambda__1506533093$lambda$3(Composer composer, int changed) {
        return lambda__1506533093$lambda$3(composer, changed);
    }

    private static final Unit lambda_1219842679$lambda$1(Composer composer, int changed) {
        ComposerImpl impl;
        // Example: changed = 2 or 6 gives 2, so a skipping composer skips. changed = 1 gives 1,
        // and the icon is always drawn.
        if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Builds the view-column icon once and caches it for later compositions.
            VectorIcon viewColumnIcon = ColumnIconCache.viewColumnIcon;
            // When the cache field is null, this composition builds the vector and stores it;
            // later compositions draw the stored one without rebuilding.
            if (viewColumnIcon == null) {
                IconBuilder builder = new IconBuilder("Filled.ViewColumn", false);
                FillPaint fill = new FillPaint(ColorValues.black);
                PathNodeBuilder path = new PathNodeBuilder(1);
                // Middle column: from (14.67,5) the path goes down 14 to y = 19, left to x = 9.33,
                // up to y = 5, and right back to x = 14.67, giving a 5.34 by 14 rectangle.
                path.moveTo(14.67F, 5.0F);
                path.verticalLineToRelative(14.0F);
                path.horizontalLineTo(9.33F);
                path.verticalLineTo(5.0F);
                path.horizontalLineTo(14.67F);
                path.close();
                // Right column: x runs from 15.67 to 21 and y from 5 to 19. The relative step of
                // -5.33 from x = 21 lands on 15.67, leaving a 1-unit gap after the middle column.
                path.moveTo(15.67F, 19.0F);
                path.horizontalLineTo(21.0F);
                path.verticalLineTo(5.0F);
                path.horizontalLineToRelative(-5.33F);
                path.verticalLineTo(19.0F);
                path.close();
                // Left column: x runs from 3 to 8.33 and y from 5 to 19, again 1 unit short of the
                // middle column's left edge at 9.33.
                path.moveTo(8.33F, 19.0F);
                path.verticalLineTo(5.0F);
                path.horizontalLineTo(3.0F);
                path.verticalLineToRelative(14.0F);
                path.horizontalLineTo(8.33F);
                path.close();
                // The three closed subpaths go into one path with the black fill, and build()
                // yields the VectorIcon stored in the cache.
                IconBuilder.addPath(builder, path.nodes, fill);
                viewColumnIcon = builder.build();
                ColumnIconCache.viewColumnIcon = viewColumnIcon;
            }
            // Described as "Manage columns" and drawn without a size modifier.
            IconComposable.Icon(viewColumnIcon, "Manage columns", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_623725874$lambda$2(Composer composer, int changed) {
        ComposerImpl impl;
        if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The squads icon comes from the IconCache.getSquadsIcon getter, not from a field read
            // and null check in this body.
            IconComposable.Icon(IconCache.getSquadsIcon(), "Squads", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1506533093$lambda$3(Composer composer, int changed) {
        ComposerImpl impl;
        if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The same search icon source as the search screen uses, but here it is described as
            // "Search" instead of null.
            IconComposable.Icon(SearchIconProvider.getSearchIcon(), "Search", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1713085820$lambda$0(Composer composer, int changed) {
        ComposerImpl impl;
        if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The title is a fixed string, with every other Text argument in its default position.
            TextComposable.Text("IxleRix", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__302260519$lambda$5(ContentScope scope, Composer composer, int changed) {
        ComposerImpl impl;
        // Three-parameter bodies mask changed with 0x11 and compare the result with 16. changed =
        // 16 or 18 may skip, while changed = 17 always draws "Retry". The scope is never read.
        if ((changed & 0x11) == 16 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            TextComposable.Text("Retry", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__453496326$lambda$4(Composer composer, int changed) {
        ComposerImpl impl;
        if ((changed & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Described as "Settings" and drawn at its default size, like the columns, squads and
            // search icons.
            IconComposable.Icon(SettingsIconProvider.getSettingsIcon(), "Settings", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    public final ComposableFunction2 getLambda$_1713085820$app_sideloadRelease() {
        return _lambda$_1713085820;
    }

    public final ComposableFunction2 getLambda$1219842679$app_sideloadRelease() {
        return lambda$1219842679;
    }

    public final ComposableFunction3 getLambda$_302260519$app_sideloadRelease() {
        return _lambda$_302260519;
    }

    public final ComposableFunction2 getLambda$623725874$app_sideloadRelease() {
        return lambda$623725874;
    }

    public final ComposableFunction2 getLambda$_1506533093$app_sideloadRelease() {
        return _lambda$_1506533093;
    }

    public final ComposableFunction2 getLambda$_453496326$app_sideloadRelease() {
        return _lambda$_453496326;
    }
}
