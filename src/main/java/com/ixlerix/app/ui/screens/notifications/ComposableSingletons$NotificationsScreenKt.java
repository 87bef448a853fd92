/*
 * Holds five shared composable lambdas for the notifications screen: a title text, a search icon,
 * a settings icon, a small badge and a content lambda that emits nothing. Each static field wraps
 * a LambdaBodyDispatch index in a ComposableLambdaImpl, the getters hand out those shared
 * instances, and the public static content methods forward to the private bodies. The badge body
 * reads the empty lambda's field as its Surface content, which links those two. Every body takes a
 * composer and a change mask and returns Unit.
 */
package com.ixlerix.app.ui.screens.notifications;

import androidx.compose.foundation.layout.SizeModifiers;

import unnamed.AlignmentConstants;
import unnamed.ColorScheme;
import unnamed.Composer;
import unnamed.ColumnMeasureHelper;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComparisonUtils;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeConstructor;
import unnamed.ComposeNodeKeys;
import unnamed.ComposerImpl;
import unnamed.ComposerNodeUpdater;
import unnamed.ComposerSetter;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.IconComposable;
import unnamed.LambdaBodyDispatch;
import unnamed.LocalColorScheme;
import unnamed.MaterialIcons;
import unnamed.ModifierCompanion;
import unnamed.ModifierHelper;
import unnamed.MutableStateFactory;
import unnamed.NodeUpdateKey;
import unnamed.ShapeType;
import unnamed.Shapes;
import unnamed.SurfaceComposable;
import unnamed.TextComposable;
import kotlin.Unit;

public final class ComposableSingletons$NotificationsScreenKt {
    public static final ComposableSingletons$NotificationsScreenKt INSTANCE = new ComposableSingletons$NotificationsScreenKt();
    private static ComposableFunction2 titleLambda = new ComposableLambdaImpl(false, 399169144, new LambdaBodyDispatch(20));
    private static ComposableFunction2 searchIconLambda = new ComposableLambdaImpl(false, 1029376522, new LambdaBodyDispatch(21));
    private static ComposableFunction2 settingsIconLambda = new ComposableLambdaImpl(false, -988152063, new LambdaBodyDispatch(22));
    /**
     * Read directly by the badge body as the Surface content, so replacing it changes what appears
     * inside the badge.
     */
    private static ComposableFunction2 emptyContentLambda = new ComposableLambdaImpl(false, 666888640, new LambdaBodyDispatch(23));

    private static ComposableFunction2 badgeLambda = new ComposableLambdaImpl(false, 264414943, new LambdaBodyDispatch(24));

    public static Unit emptyContent(Composer composer, int i) {
        return lambda_666888640$lambda$3(composer, i);
    }

    public static Unit settingsIconContent(Composer composer, int i) {
        return lambda__988152063$lambda$2(composer, i);
    }

    public static Unit searchIconContent(Composer composer, int i) {
        return lambda_1029376522$lambda$1(composer, i);
    }

    public static Unit badgeContent(Composer composer, int i) {
        return lambda_264414943$lambda$5(composer, i);
    }

    public static Unit titleContent(Composer composer, int i) {
        return lambda_399169144$lambda$0(composer, i);
    }

    /**
     * These getters read static fields through this, so every call returns the same shared lambda
     * no matter which instance is used.
     */
    public final ComposableFunction2 getLambda$1029376522$app_sideloadRelease() {
        return this.searchIconLambda;
    }

    public final ComposableFunction2 getLambda$_988152063$app_sideloadRelease() {
        return this.settingsIconLambda;
    }

    public final ComposableFunction2 getLambda$666888640$app_sideloadRelease() {
        return this.emptyContentLambda;
    }

    public final ComposableFunction2 getLambda$399169144$app_sideloadRelease() {
        return this.titleLambda;
    }

    public final ComposableFunction2 getLambda$264414943$app_sideloadRelease() {
        return this.badgeLambda;
    }

    private static final Unit lambda_1029376522$lambda$1(Composer composer, int i) {
        // The body runs unless the low two bits of i equal 2 and D() returns true. In that case
        // R() is called and nothing is emitted, and the same guard recurs in the other emitting
        // bodies here.
        if ((i & 3) != 2 || !((ComposerImpl) composer).D()) {
            IconComposable.icon(MaterialIcons.searchIcon(), "Search", null, 0L, composer, 48, 12);
        } else {
            ((ComposerImpl) composer).R();
        }

        return Unit.INSTANCE;
    }

    // Emits a padded layout node that holds a Surface with empty content.
    private static final Unit lambda_264414943$lambda$5(Composer composer, int i) {
        if ((i & 3) != 2 || !((ComposerImpl) composer).D()) {
            // size with 8 on the base modifier gives the badge a fixed 8 by 8 square, whatever the
            // size of its parent.
            ComposeModifier paddedModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 8.0F);
            ColumnMeasurePolicy measurePolicy = ColumnMeasureHelper.measurePolicy(AlignmentConstants.boxAlignment, false);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The hash and the local map are read before b0() and the node branch, then written to
            // the node by the setters below.
            int currentCompositeKeyHash = composerImpl.P;
            CompositionLocalMap localMap = composerImpl.m();
            ComposeModifier materializedModifier = ModifierHelper.materialize(composer, paddedModifier);
            ComposeNodeConstructor factory = ComposeNodeKeys.constructor;
            composerImpl.b0();
            // When O is true a node is built from the constructor factory; otherwise k0() is
            // called instead. The setters below run in both cases.
            if (composerImpl.O) {
                composerImpl.l(factory);
            } else {
                composerImpl.k0();
            }

            ComposerNodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            ComposerNodeUpdater.set(composer, ComposeNodeKeys.setResolvedCompositionLocals, localMap);
            NodeUpdateKey setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            // The key hash update runs only when O is true or M() differs from the captured hash,
            // so an unchanged node skips that write.
            if (composerImpl.O || !ComparisonUtils.areEqual(composerImpl.M(), currentCompositeKeyHash)) {
                ComposerSetter.updateCompositeKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash);
            }

            ComposerNodeUpdater.set(composer, ComposeNodeKeys.setModifier, materializedModifier);
            // The Surface color is field a of the ColorScheme that k() returns for
            // LocalColorScheme.
            long color = ((ColorScheme) composerImpl.k(LocalColorScheme.local)).a;
            ShapeType shape = Shapes.a;
            // Fills the 8 by 8 square with a Surface of that color and shape, and passes
            // emptyContentLambda as its content, so the badge is a solid shape with nothing drawn
            // inside.
            SurfaceComposable.surface(SizeModifiers.fillMaxSize, shape, color, 0L, 0.0F, 0.0F, null, emptyContentLambda, composer, 12582918, 120);
            composerImpl.q(true);
        } else {
            ((ComposerImpl) composer).R();
        }

        return Unit.INSTANCE;
    }

    private static final Unit lambda_399169144$lambda$0(Composer composer, int i) {
        if ((i & 3) != 2 || !((ComposerImpl) composer).D()) {
            TextComposable.text("Notifications", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        } else {
            ((ComposerImpl) composer).R();
        }

        return Unit.INSTANCE;
    }

    private static final Unit lambda_666888640$lambda$3(Composer composer, int i) {
        // Unlike the other bodies, this one has no branch that emits anything. When the guard
        // matches and D() is true it calls R(); in every other case it returns at once.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.D()) {
                composerImpl.R();
            }
        }

        return Unit.INSTANCE;
    }

    private static final Unit lambda__988152063$lambda$2(Composer composer, int i) {
        if ((i & 3) != 2 || !((ComposerImpl) composer).D()) {
            // Mirrors the search body, but takes its icon from MutableStateFactory.settingsIcon()
            // and uses the "Settings" label.
            IconComposable.icon(MutableStateFactory.settingsIcon(), "Settings", null, 0L, composer, 48, 12);
        } else {
            ((ComposerImpl) composer).R();
        }

        return Unit.INSTANCE;
    }

}
