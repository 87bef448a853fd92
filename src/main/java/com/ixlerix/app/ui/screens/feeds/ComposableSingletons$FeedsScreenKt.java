/*
 * Holds the fixed composable pieces of the feeds screen: titles, placeholders, section headers,
 * button labels, icons, a loading item and an empty-list item. Each piece is a private static
 * body, reached directly through a named static entry point and also wrapped once in a
 * ComposableLambdaImpl stored in a static field that an instance getter returns. Every body runs a
 * skip test on its flags before emitting anything. Two icon bodies build their vectors on first
 * use and keep them in static fields of other classes. Three bodies emit a box layout node by hand
 * and then emit their one child inside it.
 */
package com.ixlerix.app.ui.screens.feeds;

import androidx.compose.foundation.layout.FillElement;

import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentLambdas;
import unnamed.FeedsContentLambdas;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ScopedContentLambdas;
import kotlin.Unit;
import unnamed.CircularProgressComposable;
import unnamed.TextComposable;
import unnamed.AddIconProvider;
import unnamed.Colors;
import unnamed.RowScope;
import unnamed.IconComposable;
import unnamed.CompositeKeyHashSetter;
import unnamed.MaterialTypography;
import unnamed.MeasurePolicy;
import unnamed.ModifierCompanion;
import unnamed.NodeFactory;
import unnamed.ThemeLocals;
import unnamed.IconButtonComposable;
import unnamed.NodeSetter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeNodeKeys;
import unnamed.ImageVectorBuilder;
import unnamed.ColorScheme;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeModifier;
import unnamed.ImageVector;
import unnamed.LocalColorScheme;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FilledIconsKt;
import unnamed.ModifierMaterializer;
import unnamed.IconCache;
import unnamed.Updater;
import androidx.compose.ui.Alignment;
import unnamed.PathBuilder;
import unnamed.SolidColor;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.ColumnMeasureHelper;
import unnamed.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.TextStyle;
import unnamed.ComposableLambdaImpl;

public final class ComposableSingletons$FeedsScreenKt {
    /**
     * The only instance; the getters are instance methods, so callers reach the stored lambdas
     * through it.
     */
    public static final ComposableSingletons$FeedsScreenKt INSTANCE = new ComposableSingletons$FeedsScreenKt();

    /**
     * The Function3 fields take a scope receiver, either RowScope or LazyItemScope. Their bodies test flags with
     * mask 17. The Function2 fields have no receiver and use mask 3.
     */
    private static Function3 lambda$1774321891 = new ComposableLambdaImpl(false, 1774321891, new ScopedContentLambdas(10));

    /**
     * Like every field here, this one is assigned once at class initialization and its getter
     * returns the same object on each call, so composition sees a stable lambda rather than a
     * fresh one per recomposition.
     */
    private static Function2 lambda$1660866856 = new ComposableLambdaImpl(false, 1660866856, new ContentLambdas(29));

    private static Function2 _lambda$_1635203944 = new ComposableLambdaImpl(false, -1635203944, new FeedsContentLambdas(0));

    private static Function2 _lambda$_7888744 = new ComposableLambdaImpl(false, -7888744, new FeedsContentLambdas(1));

    private static Function2 lambda$657863300 = new ComposableLambdaImpl(false, 657863300, new FeedsContentLambdas(2));

    private static Function2 _lambda$_343192571 = new ComposableLambdaImpl(false, -343192571, new FeedsContentLambdas(3));

    private static Function2 _lambda$_520476162 = new ComposableLambdaImpl(false, -520476162, new FeedsContentLambdas(4));

    private static Function2 _lambda$_1291234898 = new ComposableLambdaImpl(false, -1291234898, new FeedsContentLambdas(5));

    private static Function3 _lambda$_2117442244 = new ComposableLambdaImpl(false, -2117442244, new ScopedContentLambdas(11));

    private static Function3 lambda$230088855 = new ComposableLambdaImpl(false, 230088855, new ScopedContentLambdas(12));

    private static Function2 lambda$2063409608 = new ComposableLambdaImpl(false, 2063409608, new FeedsContentLambdas(6));

    private static Function3 _lambda$_1148944626 = new ComposableLambdaImpl(false, -1148944626, new ScopedContentLambdas(13));

    private static Function3 lambda$798785807 = new ComposableLambdaImpl(false, 798785807, new ScopedContentLambdas(14));

    private static Function3 lambda$737110963 = new ComposableLambdaImpl(false, 737110963, new ScopedContentLambdas(15));

    private static Function2 lambda$1115411427 = new ComposableLambdaImpl(false, 1115411427, new FeedsContentLambdas(7));

    private static Function2 lambda$700246742 = new ComposableLambdaImpl(false, 700246742, new FeedsContentLambdas(8));

    private static Function3 lambda$1255103238 = new ComposableLambdaImpl(false, 1255103238, new ScopedContentLambdas(16));

    /**
     * The indices 18 and 17 are deliberately out of order relative to the field order. Each ComposableLambdaImpl
     * must keep the lambda index that matches its own body.
     */
    private static Function3 lambda$588700047 = new ComposableLambdaImpl(false, 588700047, new ScopedContentLambdas(18));

    private static Function3 _lambda$_1622206481 = new ComposableLambdaImpl(false, -1622206481, new ScopedContentLambdas(17));

    public static Unit addByUrlTitle(Composer composer, int i) {
        // Entry points call the private bodies directly, bypassing the ComposableLambdaImpl
        // wrappers.
        return lambda_1660866856$lambda$1(composer, i);
    }

    public static Unit searchIcon(Composer composer, int i) {
        return lambda__343192571$lambda$5(composer, i);
    }

    public static Unit searchPlaceholder(Composer composer, int i) {
        return lambda_657863300$lambda$4(composer, i);
    }

    public static Unit clearIcon(Composer composer, int i) {
        return lambda__520476162$lambda$6(composer, i);
    }

    public static Unit addAsTabText(RowScope scope, Composer composer, int i) {
        return lambda__1622206481$lambda$20(scope, composer, i);
    }

    public static Unit addAsTabProText(RowScope scope, Composer composer, int i) {
        return lambda_588700047$lambda$21(scope, composer, i);
    }

    public static Unit removeIcon(Composer composer, int i) {
        return lambda_1115411427$lambda$16(composer, i);
    }

    public static Unit addFeedByUrlIcon(Composer composer, int i) {
        return lambda__1291234898$lambda$7(composer, i);
    }

    /**
     * Headers and list items take a LazyItemScope scope. Buttons and labels take a RowScope scope. The receiver
     * type must match wherever each lambda is installed.
     */
    public static Unit myTabsHeader(LazyItemScope scope, Composer composer, int i) {
        return lambda__2117442244$lambda$8(scope, composer, i);
    }

    public static Unit proFeatureNotice(LazyItemScope scope, Composer composer, int i) {
        return lambda__1148944626$lambda$11(scope, composer, i);
    }

    public static Unit addBackIcon(Composer composer, int i) {
        return lambda_2063409608$lambda$10(composer, i);
    }

    public static Unit feedIcon(Composer composer, int i) {
        return lambda_700246742$lambda$18(composer, i);
    }

    public static Unit noFeedsFoundItem(LazyItemScope scope, Composer composer, int i) {
        return lambda_737110963$lambda$15(scope, composer, i);
    }

    public static Unit loadingItem(LazyItemScope scope, Composer composer, int i) {
        return lambda_798785807$lambda$13(scope, composer, i);
    }

    public static Unit addBackDefaultsHeader(LazyItemScope scope, Composer composer, int i) {
        return lambda_230088855$lambda$9(scope, composer, i);
    }

    public static Unit removeText(RowScope scope, Composer composer, int i) {
        return lambda_1255103238$lambda$19(scope, composer, i);
    }

    public static Unit cancelText(RowScope scope, Composer composer, int i) {
        return lambda_1774321891$lambda$0(scope, composer, i);
    }

    public static Unit feedsTitle(Composer composer, int i) {
        return lambda__7888744$lambda$3(composer, i);
    }

    public static Unit feedUrlPlaceholder(Composer composer, int i) {
        return lambda__1635203944$lambda$2(composer, i);
    }

    /**
     * Mask 3 skip test: i = 2 gives 2 & 3 = 2, so if the composer is skipping it jumps to the
     * group end and emits nothing; i = 3 or i = 0 give a different result and the Feeds title is
     * emitted.
     */
    private static final Unit lambda__7888744$lambda$3(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Feeds", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * Getters only return the stored fields; none creates or replaces a lambda.
     */
    public final Function3 getLambda$1774321891$app_sideloadRelease() {
        return lambda$1774321891;
    }

    public final Function2 getLambda$1660866856$app_sideloadRelease() {
        return lambda$1660866856;
    }

    public final Function2 getLambda$_1635203944$app_sideloadRelease() {
        return _lambda$_1635203944;
    }

    public final Function2 getLambda$_7888744$app_sideloadRelease() {
        return _lambda$_7888744;
    }

    public final Function2 getLambda$657863300$app_sideloadRelease() {
        return lambda$657863300;
    }

    public final Function2 getLambda$_343192571$app_sideloadRelease() {
        return _lambda$_343192571;
    }

    public final Function2 getLambda$_520476162$app_sideloadRelease() {
        return _lambda$_520476162;
    }

    public final Function2 getLambda$_1291234898$app_sideloadRelease() {
        return _lambda$_1291234898;
    }

    public final Function3 getLambda$_2117442244$app_sideloadRelease() {
        return _lambda$_2117442244;
    }

    public final Function3 getLambda$230088855$app_sideloadRelease() {
        return lambda$230088855;
    }

    public final Function2 getLambda$2063409608$app_sideloadRelease() {
        return lambda$2063409608;
    }

    public final Function3 getLambda$_1148944626$app_sideloadRelease() {
        return _lambda$_1148944626;
    }

    public final Function3 getLambda$798785807$app_sideloadRelease() {
        return lambda$798785807;
    }

    public final Function3 getLambda$737110963$app_sideloadRelease() {
        return lambda$737110963;
    }

    public final Function2 getLambda$1115411427$app_sideloadRelease() {
        return lambda$1115411427;
    }

    public final Function2 getLambda$700246742$app_sideloadRelease() {
        return lambda$700246742;
    }

    public final Function3 getLambda$1255103238$app_sideloadRelease() {
        return lambda$1255103238;
    }

    public final Function3 getLambda$588700047$app_sideloadRelease() {
        return lambda$588700047;
    }

    public final Function3 getLambda$_1622206481$app_sideloadRelease() {
        return _lambda$_1622206481;
    }

    /**
     * The getClass call throws NullPointerException for a null RowScope before anything is
     * emitted. Mask 17 skip test: i = 16 gives 16 & 17 = 16, which skips when the composer is
     * skipping; i = 17 gives 17 and the Cancel label is emitted.
     */
    private static final Unit lambda_1774321891$lambda$0(RowScope scope, Composer composer, int i) {
        scope.getClass();
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1660866856$lambda$1(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Add by URL", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1635203944$lambda$2(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The placeholder style is bodySmall from the typography provided through
        // ThemeLocals.localTypography where this body runs, so a different theme above it changes
        // the placeholder size.
        ProvidableCompositionLocal compositionLocal = ThemeLocals.localTypography;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        TextStyle textStyle = ((MaterialTypography) composerImpl.consume(compositionLocal)).bodySmall;
        TextComposable.text("https://bsky.app/profile/…/feed/…", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 65534);
        return Unit.INSTANCE;
    }

    private static final Unit lambda_657863300$lambda$4(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Plain text with every optional argument left at its default; the ellipsis is part of the
        // literal.
        TextComposable.text("Search feeds…", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit lambda__343192571$lambda$5(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Passes null as the content description, unlike the clear icon beside it, which passes
        // Clear.
        IconComposable.icon(FilledIconsKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }

    private static final Unit lambda__520476162$lambda$6(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The vector comes from clearIconVector, which builds it only when its cache is still
        // null.
        IconComposable.icon(clearIconVector(), "Clear", null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }

    // Builds the "Filled.Clear" vector on first use and caches it.
    private static final ImageVector clearIconVector() {
        // The cache lives in the static field IconButtonComposable.clearIcon, so any code reading
        // or writing that field shares this vector; a non-null value returns at once and skips all
        // building below.
        ImageVector icon = IconButtonComposable.clearIcon;
        if (icon != null) {
            return icon;
        }
        // The builder is named Filled.Clear, and its one path is filled with a solid brush of
        // Colors.black.
        ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Filled.Clear", false);
        SolidColor solidBrush = new SolidColor(Colors.black);
        PathBuilder pathBuilder = new PathBuilder(1);
        // One closed outline traced with absolute line segments: the move plus eleven lines give
        // twelve points, all with coordinates between 5 and 19 on both axes.
        pathBuilder.moveTo(19.0f, 6.41f);
        pathBuilder.lineTo(17.59f, 5.0f);
        pathBuilder.lineTo(12.0f, 10.59f);
        pathBuilder.lineTo(6.41f, 5.0f);
        pathBuilder.lineTo(5.0f, 6.41f);
        pathBuilder.lineTo(10.59f, 12.0f);
        pathBuilder.lineTo(5.0f, 17.59f);
        pathBuilder.lineTo(6.41f, 19.0f);
        pathBuilder.lineTo(12.0f, 13.41f);
        pathBuilder.lineTo(17.59f, 19.0f);
        pathBuilder.lineTo(19.0f, 17.59f);
        pathBuilder.lineTo(13.41f, 12.0f);
        pathBuilder.close();
        // The collected nodes become the vector's only path before build produces the result.
        ImageVectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, solidBrush);
        ImageVector built = vectorBuilder.build();
        // Stored before returning, so later calls hit the null check above and get this same
        // object.
        IconButtonComposable.clearIcon = built;
        return built;
    }

    private static final Unit lambda__1291234898$lambda$7(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Shares its vector with the management screen's add icon through
        // AddIconProvider.getAddIcon; only the description Add feed by URL differs.
        IconComposable.icon(AddIconProvider.getAddIcon(), "Add feed by URL", null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }

    /**
     * Header bodies take a LazyItemScope receiver. getClass turns a null receiver into a
     * NullPointerException, and mask 17 is used: i = 16 with a skipping composer ends the group,
     * while i = 17 emits the header.
     */
    private static final Unit lambda__2117442244$lambda$8(LazyItemScope scope, Composer composer, int i) {
        scope.getClass();
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The header text and layout come from FeedsScreenKt.SectionHeader; this body only
        // supplies the fixed label.
        FeedsScreenKt.SectionHeader("My Tabs — drag to reorder", composer, 6);
        return Unit.INSTANCE;
    }

    private static final Unit lambda_230088855$lambda$9(LazyItemScope scope, Composer composer, int i) {
        scope.getClass();
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Same header pattern as My Tabs, with only the label changed.
        FeedsScreenKt.SectionHeader("Add back defaults", composer, 6);
        return Unit.INSTANCE;
    }

    private static final Unit lambda_2063409608$lambda$10(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Tinted with primary from the color scheme read through LocalColorScheme.key at this
        // point in composition. The last argument is 4 here, rather than the 12 passed by icons
        // that leave the color at 0L.
        IconComposable.icon(FilledIconsKt.getAdd(Icons.Filled.INSTANCE), "Add back", null, ((ColorScheme) ((ComposerImpl) composer).consume(LocalColorScheme.key)).primary, composer, 48, 4);
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1148944626$lambda$11(LazyItemScope scope, Composer composer, int i) {
        scope.getClass();
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Reads two theme values before emitting: bodySmall for the style and onSurfaceVariant for
        // the color.
        ProvidableCompositionLocal compositionLocal = ThemeLocals.localTypography;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        TextStyle textStyle = ((MaterialTypography) composerImpl.consume(compositionLocal)).bodySmall;
        long color = ((ColorScheme) composerImpl.consume(LocalColorScheme.key)).onSurfaceVariant;
        // Passes a padding modifier of 16 and 12 and the color from above, so the flags 54 and the
        // final argument 65528 differ from the plain text calls that pass neither.
        TextComposable.text("Custom feeds are a Pro feature. Upgrade to add feeds beyond the defaults.", androidx.compose.foundation.layout.PaddingModifiers.padding(ModifierCompanion.INSTANCE, 16.0f, 12.0f), color, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 65528);
        return Unit.INSTANCE;
    }

    /**
     * Loading row, emitted as a centered box that holds only a progress indicator. Mask 17 skip
     * test: i = 16 with a skipping composer emits nothing.
     */
    private static final Unit lambda_798785807$lambda$13(LazyItemScope scope, Composer composer, int i) {
        scope.getClass();
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Full width first, then a single padding value of 32 on that modifier. The box centers
        // its child through the center alignment, with false as the second boxMeasurePolicy
        // argument.
        ComposeModifier modifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 32.0f);
        MeasurePolicy measurePolicy = ColumnMeasureHelper.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // compoundKeyHash and the result of m() are captured before the node starts, so the values
        // written into it below come from this position.
        int keyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap localMap = composerImpl.m();
        // The modifier is materialized with this composer before the node is started and is
        // written into the node after the measure policy and local map.
        ComposeModifier materializedModifier = ModifierMaterializer.materialize(composer, modifier);
        ComposeNodeCompanion.companion.getClass();
        NodeFactory factory = ComposeNodeKeys.constructor;
        // Emits a box layout node around the content.
        composerImpl.startReusableNode();
        // When the composer is inserting, a new node comes from the constructor factory; otherwise
        // the node already at this position is reused through useNode.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
        Updater.set(composer, ComposeNodeKeys.setCompositionLocalMap, localMap);
        NodeSetter keyHashSetter = ComposeNodeKeys.setCompositeKeyHash;
        // The key hash is written only while inserting or when the value returned by M() differs
        // from keyHash under Intrinsics.areEqual; a reused node with an unchanged hash skips the
        // write.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.M(), keyHash)) {
            CompositeKeyHashSetter.set(keyHash, composerImpl, keyHash, keyHashSetter);
        }
        Updater.set(composer, ComposeNodeKeys.setModifier, materializedModifier);
        // The indicator receives every default and is the box's only child; the q(true) call after
        // it comes only after this child is emitted.
        CircularProgressComposable.circularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
        composerImpl.q(true);
        return Unit.INSTANCE;
    }

    /**
     * Empty-list row: the same hand-built centered box as the loading row, with a text child
     * instead of the indicator.
     */
    private static final Unit lambda_737110963$lambda$15(LazyItemScope scope, Composer composer, int i) {
        scope.getClass();
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ComposeModifier modifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 32.0f);
        MeasurePolicy measurePolicy = ColumnMeasureHelper.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int keyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap localMap = composerImpl.m();
        ComposeModifier materializedModifier = ModifierMaterializer.materialize(composer, modifier);
        ComposeNodeCompanion.companion.getClass();
        NodeFactory factory = ComposeNodeKeys.constructor;
        // Emits a box layout node around the content.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
        Updater.set(composer, ComposeNodeKeys.setCompositionLocalMap, localMap);
        NodeSetter keyHashSetter = ComposeNodeKeys.setCompositeKeyHash;
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.M(), keyHash)) {
            CompositeKeyHashSetter.set(keyHash, composerImpl, keyHash, keyHashSetter);
        }
        Updater.set(composer, ComposeNodeKeys.setModifier, materializedModifier);
        // The text color is onSurfaceVariant from the color scheme, and its final argument 131066
        // differs from the 131070 used by text calls that pass no color.
        TextComposable.text("No feeds found", null, ((ColorScheme) composerImpl.consume(LocalColorScheme.key)).onSurfaceVariant, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
        composerImpl.q(true);
        return Unit.INSTANCE;
    }

    /**
     * Remove button icon with mask 3 skip test: i = 2 with a skipping composer returns without
     * emitting; any other low-bit pair draws the icon.
     */
    private static final Unit lambda_1115411427$lambda$16(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The vector comes from the lazily cached builder below, tinted with the error color of
        // the color scheme read at this point in composition.
        IconComposable.icon(removeCircleOutlineVector(), "Remove", null, ((ColorScheme) ((ComposerImpl) composer).consume(LocalColorScheme.key)).error, composer, 48, 4);
        return Unit.INSTANCE;
    }

    // Builds the "Filled.RemoveCircleOutline" vector on first use and caches it.
    private static final ImageVector removeCircleOutlineVector() {
        // Cached in the static field IconCache.removeCircleOutline; once that field is set, every
        // call returns the stored object without building.
        ImageVector icon = IconCache.removeCircleOutline;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Filled.RemoveCircleOutline", false);
        SolidColor solidBrush = new SolidColor(Colors.black);
        PathBuilder pathBuilder = new PathBuilder(1);
        // Three closed subpaths follow. The first is a bar traced from (7, 11): down 2, right 10,
        // up 2, then back to (7, 11), giving a 10 by 2 rectangle.
        pathBuilder.moveTo(7.0f, 11.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.lineTo(7.0f, 11.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 2.0f);
        // The second subpath starts at (12, 2) and goes through (2, 12), (12, 22) and (22, 12)
        // back to (12, 2), each of these points 10 units from (12, 12).
        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        // Relative segments add to the current point: from (2, 12) the end offset (10, 10) lands
        // at (12, 22), then (10, -10) lands at (22, 12).
        pathBuilder.relativeQuadTo(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.relativeQuadTo(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.quadTo(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 20.0f);
        // From (12, 20) the relative ends reach (4, 12), (12, 4), (20, 12) and back to (12, 20),
        // each 8 units from (12, 12), so this loop lies inside the 10-unit one.
        pathBuilder.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        pathBuilder.relativeQuadTo(3.59f, -8.0f, 8.0f, -8.0f);
        pathBuilder.relativeQuadTo(8.0f, 3.59f, 8.0f, 8.0f);
        pathBuilder.relativeQuadTo(-3.59f, 8.0f, -8.0f, 8.0f);
        pathBuilder.close();
        // All three subpaths go into one path node list with the same solid black brush.
        ImageVectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, solidBrush);
        ImageVector built = vectorBuilder.build();
        IconCache.removeCircleOutline = built;
        return built;
    }

    /**
     * Feed icon cell: a box filling the available size, with a push-pin icon centered in it. Mask
     * 3 skip test applies first.
     */
    private static final Unit lambda_700246742$lambda$18(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Uses the shared fillMaxSize element directly as the modifier instead of building a chain
        // from ModifierCompanion.
        FillElement fillElement = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize;
        MeasurePolicy measurePolicy = ColumnMeasureHelper.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int keyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap localMap = composerImpl.m();
        ComposeModifier materializedModifier = ModifierMaterializer.materialize(composer, fillElement);
        ComposeNodeCompanion.companion.getClass();
        NodeFactory factory = ComposeNodeKeys.constructor;
        // Emits a box layout node around the content.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
        Updater.set(composer, ComposeNodeKeys.setCompositionLocalMap, localMap);
        NodeSetter keyHashSetter = ComposeNodeKeys.setCompositeKeyHash;
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.M(), keyHash)) {
            CompositeKeyHashSetter.set(keyHash, composerImpl, keyHash, keyHashSetter);
        }
        Updater.set(composer, ComposeNodeKeys.setModifier, materializedModifier);
        // No content description, tinted with secondary from the color scheme; the last argument
        // is 4 because a color is supplied.
        IconComposable.icon(FilledIconsKt.getPushPin(Icons.Filled.INSTANCE), null, null, ((ColorScheme) composerImpl.consume(LocalColorScheme.key)).secondary, composer, 48, 4);
        composerImpl.q(true);
        return Unit.INSTANCE;
    }

    /**
     * Button label with mask 17 skip test: the getClass call fails fast on a null RowScope, and i
     * = 16 with a skipping composer skips the label.
     */
    private static final Unit lambda__1622206481$lambda$20(RowScope scope, Composer composer, int i) {
        scope.getClass();
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Add as Tab", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * Pro variant of the add-as-tab label, with the same null check and mask 17 skip test as the
     * plain one.
     */
    private static final Unit lambda_588700047$lambda$21(RowScope scope, Composer composer, int i) {
        scope.getClass();
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Add as Tab (Pro)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * Remove button label: same null check and mask 17 skip test, and the text Remove with default
     * styling.
     */
    private static final Unit lambda_1255103238$lambda$19(RowScope scope, Composer composer, int i) {
        scope.getClass();
        if ((i & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextComposable.text("Remove", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }
}
