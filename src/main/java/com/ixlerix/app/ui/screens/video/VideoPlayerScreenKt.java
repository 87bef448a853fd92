/*
 * Plays an HLS stream. The route argument is URL-decoded, and an ExoPlayer is built for the
 * decoded address and started. A column lays out a top row holding a back button, above a
 * PlayerView bound to that player. The decoded URL, the player, the dispose effect, the click
 * handler and the view factory are each kept in a composition slot keyed to their inputs, so
 * recomposition reuses them and a new address yields a new player. A DisposableEffect keyed to the
 * player supplies the cleanup when the screen leaves composition or the player changes.
 */
package com.ixlerix.app.ui.screens.video;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;

import java.net.URLDecoder;

import unnamed.AlignmentConstants;
import unnamed.AlignmentVertical;
import unnamed.Assertions;
import unnamed.Colors;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnMeasurePolicyFactory;
import unnamed.ComparisonUtils;
import unnamed.ComposableFunction0;
import unnamed.ComposableFunction1;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeKeys;
import unnamed.Composer;
import unnamed.ComposerConstants;
import unnamed.ComposerImpl;
import unnamed.ComposerNodeUpdater;
import unnamed.CompositeKeyHelper;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.DataSourceFactory;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import unnamed.ExoPlayerBuilder;
import androidx.media3.exoplayer.ExoPlayerImpl;
import unnamed.LayoutConstants;
import androidx.media3.common.MediaItem;
import unnamed.ModifierCompanion;
import unnamed.ModifierHelper;
import unnamed.ModifierLambda;
import unnamed.NavController;
import unnamed.NavigateLambda;
import unnamed.NavigationComponents;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.PlayerLambda;
import androidx.media3.ui.PlayerView;
import unnamed.RowMeasurePolicy;
import unnamed.RowMeasurePolicyFactory;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenRecomposeLambda;
import unnamed.SharedConstant;
import kotlin.Unit;
import unnamed.UpdateChangedFlags;

public final class VideoPlayerScreenKt {
    /**
     * Flags use a lowest force bit, then three bits per argument. rawHlsUrl uses 2 or 4 in bits
     * 1-3, and onBack uses 16 or 32 in bits 4-6; the smaller value means unchanged, the larger
     * means changed.
     */
    public static final void VideoPlayerScreen(String rawHlsUrl, NavController onBack, Composer composer, int changed) {
        // URLDecoder.decode(String, String) declares the checked UnsupportedEncodingException, so
        // the body sits in a try and any throwable leaves unchanged through rethrow.
        try {
            // getClass() serves as a null check on both arguments, failing with
            // NullPointerException before any composer work starts.
            rawHlsUrl.getClass();
            onBack.getClass();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startRestartGroup(1324245767);
            int dirty;
            // If the caller's bits for an argument are zero, its state is unknown, so the composer
            // compares it with the value stored last time. Otherwise the caller's bits are used as
            // they are.
            if ((changed & 6) == 0) {
                dirty = changed | (composerImpl.changed(rawHlsUrl) ? 4 : 2);
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composerImpl.changedInstance(onBack) ? 32 : 16;
            }
            // The mask 0x13 picks the force bit plus the "unchanged" bit of each argument. With
            // changed = 0 and both arguments equal to last time, dirty = 2 | 16 = 18, so the body
            // is skipped if the composer allows it. A changed URL gives 4 | 16 = 20, so the body
            // runs.
            if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                // rememberedValue reads slots in call order, so the remember blocks below must run
                // in the same sequence on every pass or they would read another block's slot.
                boolean urlChanged = (dirty & 0xe) == 4;
                Object decoded = composerImpl.rememberedValue();
                Object empty = ComposerConstants.empty;
                if (urlChanged || decoded == empty) {
                    // Decoding turns escapes back into characters: "a%2Fb.m3u8" becomes
                    // "a/b.m3u8", and "+" becomes a space. A malformed escape throws
                    // IllegalArgumentException out through the try.
                    decoded = URLDecoder.decode(rawHlsUrl, "UTF-8");
                    composerImpl.updateRememberedValue(decoded);
                }
                String hlsUrl = (String) decoded;
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
                // The player is keyed on the decoded string itself, so only a different decoded
                // address builds a new player.
                boolean hlsUrlChanged = composerImpl.changed(hlsUrl);
                Object rememberedPlayer = composerImpl.rememberedValue();
                if (hlsUrlChanged || rememberedPlayer == empty) {
                    ExoPlayerBuilder builder = new ExoPlayerBuilder(context);
                    // A builder may be built only once. checkState fails if buildCalled is already
                    // set, and the flag is set before the player is constructed.
                    Assertions.checkState(!builder.buildCalled);
                    builder.buildCalled = true;
                    ExoPlayerImpl exoPlayerImpl = new ExoPlayerImpl(builder);
                    rememberedPlayer = exoPlayerImpl;
                    exoPlayerImpl.setMediaSource(new HlsMediaSource.Factory(new DataSourceFactory(2)).createMediaSource(MediaItem.fromUri(hlsUrl)));
                    // prepare() starts loading, and setPlayWhenReady(true) lets playback begin on
                    // its own once enough media is buffered.
                    exoPlayerImpl.prepare();
                    exoPlayerImpl.setPlayWhenReady(true);
                    composerImpl.updateRememberedValue(rememberedPlayer);
                }
                ExoPlayer player = (ExoPlayer) rememberedPlayer;
                player.getClass();
                boolean playerChanged = composerImpl.changedInstance(player);
                Object disposeEffect = composerImpl.rememberedValue();
                if (playerChanged || disposeEffect == empty) {
                    disposeEffect = new PlayerLambda(player, 2);
                    composerImpl.updateRememberedValue(disposeEffect);
                }
                // Because the player is the key, the previous effect is disposed and a new one
                // started whenever the player instance changes, and also when the screen leaves
                // composition.
                NavigationComponents.DisposableEffect(player, (ComposableFunction1) disposeEffect, composerImpl);
                FillElement fillMaxSize = SizeModifiers.fillMaxSize;
                long background = Colors.backgroundColor;
                SharedConstant shape = UpdateChangedFlags.rectangleShape;
                ComposeModifier columnModifier = FoundationModifiers.background(fillMaxSize, background, shape);
                // The column stacks its children from the top with start alignment. Its node is
                // created only while inserting; on later passes useNode reuses it.
                ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicyFactory.columnMeasurePolicy(LayoutConstants.top, AlignmentConstants.start, composerImpl, 0);
                int columnKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                ComposeModifier columnMaterialized = ModifierHelper.materializeModifier(composerImpl, columnModifier);
                ComposeNodeCompanion.instance.getClass();
                NodeFactory constructor = ComposeNodeKeys.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                ComposerNodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                NodeSetter setCompositionLocalMap = ComposeNodeKeys.setCompositionLocalMap;
                ComposerNodeUpdater.set(composerImpl, setCompositionLocalMap, columnLocals);
                NodeSetter setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                // The compound key hash is written to the node on first insertion, or when it
                // differs from the stored value; otherwise the update is skipped.
                if (composerImpl.inserting || !ComparisonUtils.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                    CompositeKeyHelper.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
                }
                NodeSetter setModifier = ComposeNodeKeys.setModifier;
                ComposerNodeUpdater.set(composerImpl, setModifier, columnMaterialized);
                // The top row spans the full width with padding, uses the same background and
                // rectangle shape as the column, and centers its children vertically.
                ComposeModifier rowModifier = FoundationModifiers.background(ModifierHelper.applyPadding(SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0F), new ModifierLambda(3, 13)), background, shape);
                AlignmentVertical centerVertically = AlignmentConstants.centerVertically;
                RowMeasurePolicy rowPolicy = RowMeasurePolicyFactory.rowMeasurePolicy(LayoutConstants.start, centerVertically, composerImpl, 48);
                int rowKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                ComposeModifier rowMaterialized = ModifierHelper.materializeModifier(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerNodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                ComposerNodeUpdater.set(composerImpl, setCompositionLocalMap, rowLocals);
                if (composerImpl.inserting || !ComparisonUtils.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    CompositeKeyHelper.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
                }
                ComposerNodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                // The click handler is keyed on the NavController instance, so a new one is made
                // only when a different controller is passed.
                boolean onBackChanged = composerImpl.changedInstance(onBack);
                Object onBackClick = composerImpl.rememberedValue();
                if (onBackChanged || onBackClick == empty) {
                    onBackClick = new NavigateLambda(onBack, 24);
                    composerImpl.updateRememberedValue(onBackClick);
                }
                NavigationComponents.IconButton((ComposableFunction0) onBackClick, null, false, null,
                        ComposableSingletons$VideoPlayerScreenKt.INSTANCE.getLambda$_1589943952$app_sideloadRelease(),
                        composerImpl, 196608, 30);
                // This closes the row node. The later end(true) closes the column, which makes the
                // PlayerView the column's second child after the row.
                composerImpl.end(true);
                boolean playerViewChanged = composerImpl.changedInstance(player);
                Object viewFactory = composerImpl.rememberedValue();
                if (playerViewChanged || viewFactory == empty) {
                    viewFactory = new PlayerLambda(player, 3);
                    composerImpl.updateRememberedValue(viewFactory);
                }
                // The view factory is keyed on the player like the effect, and the view gets
                // fillMaxSize inside the column below the row.
                androidx.compose.ui.viewinterop.AndroidViews.androidView((ComposableFunction1) viewFactory, fillMaxSize, null, composerImpl, 48);
                composerImpl.end(true);
            }
            // When a restart scope is returned, its block reruns this function with the same
            // arguments and original flags.
            ScopeUpdateRecord scope = composerImpl.endRestartGroup();
            if (scope != null) {
                scope.block = new ScreenRecomposeLambda(rawHlsUrl, onBack, changed, 3);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each call makes a new PlayerView for the given context. The view shows playback controls,
     * matches its parent's size and is attached to the remembered player.
     */
    private static final PlayerView createPlayerViewImpl(ExoPlayer player, Context context) {
        context.getClass();
        PlayerView playerView = new PlayerView(context);
        playerView.setUseController(true);
        playerView.setResizeMode(0);
        playerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playerView.setPlayer(player);
        return playerView;
    }

    private static final Unit navigateBackImpl(NavController onBack) {
        onBack.popBackStack();
        return Unit.INSTANCE;
    }

    private static final Unit invokeVideoPlayerScreenImpl(String rawHlsUrl, NavController onBack, int $changed, Composer $composer, int $force) {
        // Bit 0 is ORed into the original flags before they pass through updateChangedFlags for
        // the rerun.
        VideoPlayerScreen(rawHlsUrl, onBack, $composer, UpdateChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * scope is only null-checked. The result is a ReleasePlayerOnDispose holding the player,
     * returned as the effect's disposal step.
     */
    private static final DisposableEffectResult playerDisposableEffectImpl(ExoPlayer player, DisposableEffectScope scope) {
        scope.getClass();
        return new ReleasePlayerOnDispose(player);
    }

    // Entry points used by the generated lambda classes.
    public static Unit recompose(String rawHlsUrl, NavController onBack, int $changed, Composer $composer, int $force) {
        return invokeVideoPlayerScreenImpl(rawHlsUrl, onBack, $changed, $composer, $force);
    }

    public static PlayerView createPlayerView(ExoPlayer player, Context context) {
        return createPlayerViewImpl(player, context);
    }

    public static DisposableEffectResult disposePlayer(ExoPlayer player, DisposableEffectScope scope) {
        return playerDisposableEffectImpl(player, scope);
    }

    public static Unit navigateBack(NavController onBack) {
        return navigateBackImpl(onBack);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
