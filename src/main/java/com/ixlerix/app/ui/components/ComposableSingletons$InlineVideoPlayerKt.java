/*
 * Creates two composable lambdas once, when the class loads, keeps them in static fields that the
 * getters return, and lets callers run their bodies directly through the public static invoke
 * methods. One body draws a white play-arrow icon. The other builds a padded row holding a small
 * white play icon, a spacer and a "Video" label in the theme's small label style. Both bodies do
 * nothing when the low two bits of changed equal 2 and the composer reports that it is skipping.
 */
package com.ixlerix.app.ui.components;

import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.SizeModifiers;

import unnamed.AlignmentConstants;
import unnamed.Arrangement;
import unnamed.Colors;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeUiNodeCompanion;
import unnamed.ComposedModifierKt;
import unnamed.Composer;
import unnamed.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.IconKt;
import unnamed.ImageVector;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.ObjectUtils;
import unnamed.PlayArrowIconKt;
import unnamed.RowKt;
import unnamed.RowMeasurePolicy;
import unnamed.SharedComposableLambdas;
import unnamed.SpacerKt;
import unnamed.TextKt;
import unnamed.Typography;
import unnamed.TypographyKt;
import kotlin.Unit;
import unnamed.Updater;
import unnamed.VerticalAlignment;

public final class ComposableSingletons$InlineVideoPlayerKt {
    public static final ComposableSingletons$InlineVideoPlayerKt INSTANCE = new ComposableSingletons$InlineVideoPlayerKt();
    /**
     * Both fields are written only in the static block and read only through the getters, so every
     * caller shares one lambda object per body for the life of the class.
     */
    private static ComposableFunction2 _lambda$_1200987519;
    private static ComposableFunction2 _lambda$_2035016696;

    static {
        // Runs once at class load, so both lambda objects exist before any getter can return a
        // field. Each one pairs a fixed key with a SharedComposableLambdas built from its own
        // index, 11 and 12 here.
        SharedComposableLambdas playIconLambda = new SharedComposableLambdas(11);
        _lambda$_1200987519 = new ComposableLambdaImpl(false, -1200987519, playIconLambda);
        SharedComposableLambdas videoBadgeLambda = new SharedComposableLambdas(12);
        _lambda$_2035016696 = new ComposableLambdaImpl(false, -2035016696, videoBadgeLambda);
    }

    private ComposableSingletons$InlineVideoPlayerKt() {
    }

    /**
     * Calls the body directly with the caller's composer and changed flags, without going through
     * a lambda object. It returns Unit.INSTANCE whichever branch runs.
     */
    public static Unit invokePlayIcon(Composer composer, int changed) {
        return lambda__1200987519$lambda$0(composer, changed);
    }

    public static Unit invokeVideoBadge(Composer composer, int changed) {
        return lambda__2035016696$lambda$2(composer, changed);
    }

    private static final Unit lambda__1200987519$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl;
        // The cast to ComposerImpl happens only when the low two bits of changed equal 2, because
        // of short-circuiting. Any other value draws the icon without checking whether the
        // composer is skipping.
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ImageVector playIcon = PlayArrowIconKt.getPlayArrow();
            long white = Colors.white;
            // The 12 dp padding applies to the icon through PaddingModifiers.padding; a null content description means
            // accessibility services skip it as decoration.
            IconKt.icon(playIcon, null, PaddingModifiers.padding(ModifierCompanion.INSTANCE, 12.0F), white, composer, 3504, 0);
        }
        return Unit.INSTANCE;
    }

    // Row with a small play icon followed by a "Video" label.
    private static final Unit lambda__2035016696$lambda$2(Composer composer, int changed) {
        ComposerImpl composerImpl;
        if ((changed & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            VerticalAlignment centerVertically = AlignmentConstants.centerVertically;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier paddedModifier = PaddingModifiers.padding(modifier, 8.0F, 3.0F);
            // Children start at the leading edge and are centred vertically. The policy is fetched
            // before the node is opened so it can be set on the node right afterwards.
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            composerImpl = (ComposerImpl) composer;
            int compositeKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            NodeFactory factory = ComposeUiNodeCompanion.constructor;
            // Opens the layout node that end(true) closes below. While the composer is inserting,
            // a new node is created from the factory; otherwise the existing node is reused, and
            // the setters that follow write to whichever node is current.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composer, ComposeUiNodeCompanion.setMeasurePolicy, measurePolicy);
            Updater.set(composer, ComposeUiNodeCompanion.setCompositionLocalMap, localMap);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so a reused node whose hash is unchanged is not written again.
            if (composerImpl.inserting || !ObjectUtils.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            // Sets the modifier materialized earlier from the 8-by-3 padding, as the last node
            // property, before any child is emitted.
            Updater.set(composer, ComposeUiNodeCompanion.setModifier, materializedModifier);
            ImageVector playIcon = PlayArrowIconKt.getPlayArrow();
            long white = Colors.white;
            // The icon and spacer use the bare companion modifier, not the padded one that belongs
            // to the row. The icon is sized 12 and followed by a 4-wide gap before the label.
            IconKt.icon(playIcon, null, SizeModifiers.size(modifier, 12.0F), white, composer, 3504, 0);
            SpacerKt.spacer(composer, SizeModifiers.width(modifier, 4.0F));
            TextKt.text("Video", null, white, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(TypographyKt.localTypography)).labelSmall, composer, 390, 0, 65530);
            // Closes the node opened by startReusableNode. The icon, spacer and text emitted
            // between the two calls become the row's children.
            composerImpl.end(true);
        }
        return Unit.INSTANCE;
    }

    public final ComposableFunction2 getLambda$_1200987519$app_sideloadRelease() {
        return _lambda$_1200987519;
    }

    public final ComposableFunction2 getLambda$_2035016696$app_sideloadRelease() {
        return _lambda$_2035016696;
    }
}
