/*
 * Holds thirteen prebuilt composable lambdas for the RSS screen, and each one draws a fixed text
 * label or a fixed icon with its description. The static block wraps a numbered dispatcher in a
 * ComposableLambdaImpl for each field. The app_sideloadRelease getters then hand out those stored
 * objects, so every caller gets the same instance. The public ...Content methods forward to
 * private bodies. Ten bodies take a Composer and a changed bitmask, and three also take a
 * ColumnScope. Each body either skips its group or emits one text or icon, and the timeline body
 * also builds and caches its vector on first use.
 */
package com.ixlerix.app.ui.screens.rss;

import unnamed.ColumnScope;
import unnamed.Colors;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableLambdaDispatcher;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerNodeUpdater;
import unnamed.IconComposable;
import unnamed.Icons;
import unnamed.ImageVector;
import unnamed.ImageVectorBuilder;
import unnamed.LayoutConstants;
import unnamed.MutableStateFactory;
import unnamed.PathBuilder;
import unnamed.ScopedComposableLambdaDispatcher;
import unnamed.SearchIcons;
import unnamed.SolidBrush;
import unnamed.TextComposable;
import unnamed.TimelineIcons;
import kotlin.Unit;
import unnamed.UpdateChangedFlags;

public final class ComposableSingletons$RSSScreenKt {
    /**
     * Single shared instance through which the getters at the end are called. The static block
     * fills the lambda fields during class initialization, so any getter called on this instance
     * sees them set.
     */
    public static final ComposableSingletons$RSSScreenKt INSTANCE = new ComposableSingletons$RSSScreenKt();
    /**
     * Ten two-argument lambdas (Composer, changed) and three three-argument ones that also take a
     * ColumnScope. Each field is written once in the static block and read only by its matching
     * getter.
     */
    private static ComposableFunction2 _lambda$_1192133955;
    private static ComposableFunction2 _lambda$_699991345;
    private static ComposableFunction2 lambda$795736454;
    private static ComposableFunction2 _lambda$_472933625;
    private static ComposableFunction2 _lambda$_1741603704;
    private static ComposableFunction2 lambda$1284693513;
    private static ComposableFunction3 _lambda$_2079423707;
    private static ComposableFunction3 lambda$1070901463;
    private static ComposableFunction3 lambda$1730393320;
    private static ComposableFunction2 _lambda$_127097789;
    private static ComposableFunction2 _lambda$_990022126;
    private static ComposableFunction2 lambda$228257491;
    private static ComposableFunction2 lambda$1273507703;

    // The number passed to each dispatcher selects which lambda body it runs.
    static {
        // Every ComposableLambdaImpl gets false first and a key equal to the digits in its field
        // name, with a leading underscore in the name matching a negative key. For example,
        // _lambda$_1192133955 gets -1192133955.
        ComposableLambdaDispatcher rssTitleBody = new ComposableLambdaDispatcher(6);
        _lambda$_1192133955 = new ComposableLambdaImpl(false, -1192133955, rssTitleBody);
        ComposableLambdaDispatcher refreshAllFeedsBody = new ComposableLambdaDispatcher(11);
        _lambda$_699991345 = new ComposableLambdaImpl(false, -699991345, refreshAllFeedsBody);
        ComposableLambdaDispatcher addFeedIconBody = new ComposableLambdaDispatcher(12);
        lambda$795736454 = new ComposableLambdaImpl(false, 795736454, addFeedIconBody);
        ComposableLambdaDispatcher timelineSettingsIconBody = new ComposableLambdaDispatcher(13);
        _lambda$_472933625 = new ComposableLambdaImpl(false, -472933625, timelineSettingsIconBody);
        ComposableLambdaDispatcher searchIconBody = new ComposableLambdaDispatcher(14);
        _lambda$_1741603704 = new ComposableLambdaImpl(false, -1741603704, searchIconBody);
        ComposableLambdaDispatcher settingsIconBody = new ComposableLambdaDispatcher(15);
        lambda$1284693513 = new ComposableLambdaImpl(false, 1284693513, settingsIconBody);
        // Only the three fields typed ComposableFunction3 get a ScopedComposableLambdaDispatcher,
        // and the rest get a ComposableLambdaDispatcher. Their numbers 24 to 26 do not follow
        // field order: the "Add a feed" body gets 26 while "Add" gets 24.
        ScopedComposableLambdaDispatcher addAFeedTextBody = new ScopedComposableLambdaDispatcher(26);
        _lambda$_2079423707 = new ComposableLambdaImpl(false, -2079423707, addAFeedTextBody);
        ScopedComposableLambdaDispatcher addTextBody = new ScopedComposableLambdaDispatcher(24);
        lambda$1070901463 = new ComposableLambdaImpl(false, 1070901463, addTextBody);
        ScopedComposableLambdaDispatcher cancelTextBody = new ScopedComposableLambdaDispatcher(25);
        lambda$1730393320 = new ComposableLambdaImpl(false, 1730393320, cancelTextBody);
        ComposableLambdaDispatcher addRssFeedBody = new ComposableLambdaDispatcher(7);
        _lambda$_127097789 = new ComposableLambdaImpl(false, -127097789, addRssFeedBody);
        ComposableLambdaDispatcher feedUrlLabelBody = new ComposableLambdaDispatcher(8);
        _lambda$_990022126 = new ComposableLambdaImpl(false, -990022126, feedUrlLabelBody);
        ComposableLambdaDispatcher urlPlaceholderBody = new ComposableLambdaDispatcher(9);
        lambda$228257491 = new ComposableLambdaImpl(false, 228257491, urlPlaceholderBody);
        ComposableLambdaDispatcher backIconBody = new ComposableLambdaDispatcher(10);
        lambda$1273507703 = new ComposableLambdaImpl(false, 1273507703, backIconBody);
    }

    /**
     * Public forwarders expose each private body under a readable name. They pass their arguments
     * through unchanged and return whatever the body returns, which is always Unit.INSTANCE.
     */
    public static Unit addRssFeedContent(Composer composer, int changed) {
        return lambda__127097789$lambda$9(composer, changed);
    }

    public static Unit refreshAllFeedsContent(Composer composer, int changed) {
        return lambda__699991345$lambda$1(composer, changed);
    }

    /**
     * Scoped forwarders like this one hand the ColumnScope on to the body together with the
     * composer and flags.
     */
    public static Unit cancelTextContent(ColumnScope scope, Composer composer, int changed) {
        return lambda_1730393320$lambda$8(scope, composer, changed);
    }

    public static Unit settingsIconContent(Composer composer, int changed) {
        return lambda_1284693513$lambda$5(composer, changed);
    }

    public static Unit addFeedIconContent(Composer composer, int changed) {
        return lambda_795736454$lambda$2(composer, changed);
    }

    public static Unit timelineSettingsIconContent(Composer composer, int changed) {
        return lambda__472933625$lambda$3(composer, changed);
    }

    public static Unit urlPlaceholderContent(Composer composer, int changed) {
        return lambda_228257491$lambda$11(composer, changed);
    }

    public static Unit searchIconContent(Composer composer, int changed) {
        return lambda__1741603704$lambda$4(composer, changed);
    }

    public static Unit addAFeedTextContent(ColumnScope scope, Composer composer, int changed) {
        return lambda__2079423707$lambda$6(scope, composer, changed);
    }

    public static Unit feedUrlLabelContent(Composer composer, int changed) {
        return lambda__990022126$lambda$10(composer, changed);
    }

    public static Unit backIconContent(Composer composer, int changed) {
        return lambda_1273507703$lambda$12(composer, changed);
    }

    public static Unit rssTitleContent(Composer composer, int changed) {
        return lambda__1192133955$lambda$0(composer, changed);
    }

    /**
     * Scoped bodies test changed against 0x11 instead of 3. With changed 16, 16 & 17 = 16, so the
     * body may skip if the composer is skipping. With 17 or 0 the result is 17 or 0, and the label
     * is drawn.
     */
    private static final Unit lambda_1070901463$lambda$7(ColumnScope scope, Composer composer, int changed) {
        ComposerImpl composerImpl;
        // The cast to ComposerImpl only happens after the flag test passes, because && stops
        // early. A changed value that fails the test never casts or queries the composer.
        if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Draws the fixed label "Add", with every other argument at the same values the other
            // plain text bodies pass.
            TextComposable.text("Add", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Two-argument bodies skip only when changed & 3 equals 2 and the composer reports skipping.
     * Changed 2 gives 2 and may skip, while 3 gives 3 and 0 gives 0, and both of those redraw the
     * icon.
     */
    private static final Unit lambda_1273507703$lambda$12(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The second argument is the description paired with the vector; here it is "Back".
            // The null, 0L and trailing flag arguments are identical in every icon body of this
            // class.
            IconComposable.icon(Icons.arrowBack(), "Back", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1284693513$lambda$5(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Unlike the timeline icon, this vector comes from a static accessor on each call and
            // is not cached in this class.
            IconComposable.icon(MutableStateFactory.settings(), "Settings", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1730393320$lambda$8(ColumnScope scope, Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextComposable.text("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_228257491$lambda$11(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextComposable.text("https://\u2026", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_795736454$lambda$2(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The description "Add feed" differs from the scoped "Add" text label, so the icon and
            // the button label are separate bodies.
            IconComposable.icon(LayoutConstants.add(), "Add feed", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1192133955$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextComposable.text("RSS", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__127097789$lambda$9(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextComposable.text("Add RSS feed", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1741603704$lambda$4(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            IconComposable.icon(SearchIcons.search(), "Search", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__2079423707$lambda$6(ColumnScope scope, Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextComposable.text("Add a feed", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same skip test as the other icon bodies. When it does not skip, it must have a
     * built ImageVector before it can call icon.
     */
    private static final Unit lambda__472933625$lambda$3(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The Filled.Timeline icon is built on first use and cached.
            ImageVector timeline = TimelineIcons.timeline;
            // A null field means no call has stored the vector yet. Later calls find it set and go
            // straight to drawing without touching the path code.
            if (timeline == null) {
                // The builder carries the name Filled.Timeline and false as its second argument.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Timeline", false);
                SolidBrush brush = new SolidBrush(Colors.Black);
                // The outline starts at (23, 8). Relative steps add to the current point, so the
                // next curve ends at (23 - 2, 8 + 2) = (21, 10).
                PathBuilder path = ComposerNodeUpdater.moveTo(23.0F, 8.0F);
                path.relativeCurveTo(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                path.relativeCurveTo(-0.18F, 0.0F, -0.35F, -0.02F, -0.51F, -0.07F);
                // From (21, 10) the previous curve ended at (20.49, 9.93), and this line moves to
                // (16.93, 13.48). The absolute curve after it then ends at (17, 14).
                path.relativeLineTo(-3.56F, 3.55F);
                path.curveTo(16.98F, 13.64F, 17.0F, 13.82F, 17.0F, 14.0F);
                path.relativeCurveTo(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                // A relative quad takes a control point and then an end point. From (15, 16) it
                // ends at (13, 14).
                path.relativeQuadTo(-2.0F, -0.9F, -2.0F, -2.0F);
                path.relativeCurveTo(0.0F, -0.18F, 0.02F, -0.36F, 0.07F, -0.52F);
                path.relativeLineTo(-2.55F, -2.55F);
                path.curveTo(10.36F, 10.98F, 10.18F, 11.0F, 10.0F, 11.0F);
                path.relativeQuadTo(-0.36F, -0.02F, -0.52F, -0.07F);
                path.relativeLineTo(-4.55F, 4.56F);
                path.curveTo(4.98F, 15.65F, 5.0F, 15.82F, 5.0F, 16.0F);
                path.relativeCurveTo(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                path.relativeQuadTo(-2.0F, -0.9F, -2.0F, -2.0F);
                path.relativeQuadTo(0.9F, -2.0F, 2.0F, -2.0F);
                path.relativeCurveTo(0.18F, 0.0F, 0.35F, 0.02F, 0.51F, 0.07F);
                path.relativeLineTo(4.56F, -4.55F);
                path.curveTo(8.02F, 9.36F, 8.0F, 9.18F, 8.0F, 9.0F);
                path.relativeCurveTo(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.relativeQuadTo(2.0F, 0.9F, 2.0F, 2.0F);
                path.relativeCurveTo(0.0F, 0.18F, -0.02F, 0.36F, -0.07F, 0.52F);
                path.relativeLineTo(2.55F, 2.55F);
                path.curveTo(14.64F, 12.02F, 14.82F, 12.0F, 15.0F, 12.0F);
                path.relativeQuadTo(0.36F, 0.02F, 0.52F, 0.07F);
                path.relativeLineTo(3.55F, -3.56F);
                path.curveTo(19.02F, 8.35F, 19.0F, 8.18F, 19.0F, 8.0F);
                path.relativeCurveTo(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                // This absolute quad ends at (23, 8), the start point, and close then seals the
                // outline so the fill has a closed edge.
                path.quadTo(23.0F, 6.9F, 23.0F, 8.0F);
                path.close();
                // The whole outline is one path filled with a solid black brush.
                ImageVectorBuilder.addPath(builder, path.nodes, brush);
                // build turns the builder into the ImageVector. The vector is stored in the static
                // field before it is drawn, so later calls skip all of the path work.
                timeline = builder.build();
                TimelineIcons.timeline = timeline;
            }
            // Draws either the freshly built vector or the cached one, with the description
            // "Timeline settings".
            IconComposable.icon(timeline, "Timeline settings", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__699991345$lambda$1(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            IconComposable.icon(UpdateChangedFlags.refresh(), "Refresh all feeds", null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__990022126$lambda$10(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextComposable.text("Feed URL", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    /**
     * Placed apart from the other forwarders but works the same way, passing scope, composer and
     * flags to the "Add" body.
     */
    public static Unit addTextContent(ColumnScope scope, Composer composer, int changed) {
        return lambda_1070901463$lambda$7(scope, composer, changed);
    }

    /**
     * Every getter returns the stored field as it is, so repeated calls give back the same object
     * and never a new lambda.
     */
    public final ComposableFunction2 getLambda$_1192133955$app_sideloadRelease() {
        return _lambda$_1192133955;
    }

    public final ComposableFunction2 getLambda$_127097789$app_sideloadRelease() {
        return _lambda$_127097789;
    }

    public final ComposableFunction2 getLambda$_1741603704$app_sideloadRelease() {
        return _lambda$_1741603704;
    }

    public final ComposableFunction3 getLambda$_2079423707$app_sideloadRelease() {
        return _lambda$_2079423707;
    }

    public final ComposableFunction2 getLambda$_472933625$app_sideloadRelease() {
        return _lambda$_472933625;
    }

    public final ComposableFunction2 getLambda$_699991345$app_sideloadRelease() {
        return _lambda$_699991345;
    }

    public final ComposableFunction2 getLambda$_990022126$app_sideloadRelease() {
        return _lambda$_990022126;
    }

    /**
     * Getters for the three scoped lambdas return ComposableFunction3, matching the bodies that
     * take a ColumnScope.
     */
    public final ComposableFunction3 getLambda$1070901463$app_sideloadRelease() {
        return lambda$1070901463;
    }

    public final ComposableFunction2 getLambda$1273507703$app_sideloadRelease() {
        return lambda$1273507703;
    }

    public final ComposableFunction2 getLambda$1284693513$app_sideloadRelease() {
        return lambda$1284693513;
    }

    public final ComposableFunction3 getLambda$1730393320$app_sideloadRelease() {
        return lambda$1730393320;
    }

    public final ComposableFunction2 getLambda$228257491$app_sideloadRelease() {
        return lambda$228257491;
    }

    public final ComposableFunction2 getLambda$795736454$app_sideloadRelease() {
        return lambda$795736454;
    }
}
