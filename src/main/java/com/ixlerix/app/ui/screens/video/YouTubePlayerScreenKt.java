/*
 * Plays a YouTube video in a WebView loaded with an embed address built from the video id. A top
 * row holds a back button on the left and, on the right, a button that opens the watch page
 * through an ACTION_VIEW intent. The embed address, watch address and configured WebView sit in
 * composition slots keyed to the id, so recomposing with the same id reuses the loaded page
 * instead of reloading it. A DisposableEffect keyed to the WebView supplies its cleanup, and the
 * AndroidView factory hands back that same remembered WebView.
 */
package com.ixlerix.app.ui.screens.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixlerix.app.util.YouTubeUrl;

import unnamed.AlignmentConstants;
import unnamed.AlignmentVertical;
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
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import unnamed.LayoutConstants;
import unnamed.ModifierCompanion;
import unnamed.ModifierHelper;
import unnamed.ModifierLambda;
import unnamed.NavController;
import unnamed.NavigateLambda;
import unnamed.NavigationComponents;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.OpenLinkLambda;
import unnamed.RowMeasurePolicy;
import unnamed.RowMeasurePolicyFactory;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenRecomposeLambda;
import unnamed.SharedConstant;
import kotlin.Unit;
import unnamed.UpdateChangedFlags;
import unnamed.PlayerLambda;

public final class YouTubePlayerScreenKt {
    /**
     * The flag layout matches the HLS screen: videoId uses 2 or 4 in bits 1-3, onBack uses 16 or
     * 32 in bits 4-6, and the lowest bit forces a run. No try is needed, since nothing here
     * declares a checked exception.
     */
    public static final void YouTubePlayerScreen(String videoId, NavController onBack, Composer composer, int changed) {
        // getClass() null-checks both arguments before any composer work.
        videoId.getClass();
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1263824393);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(videoId) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        // The body is skipped only when both arguments are reported unchanged (dirty & 0x13 equals
        // 18) and the composer allows skipping. A new id gives 4 | 16 = 20, so the body runs.
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // One flag drives all three id-keyed slots below. Because rememberedValue advances
            // through slots in order, these blocks must keep this sequence.
            boolean videoIdChanged = (dirty & 0xe) == 4;
            Object rememberedEmbedUrl = composerImpl.rememberedValue();
            Object empty = ComposerConstants.empty;
            if (videoIdChanged || rememberedEmbedUrl == empty) {
                // embedUrl is called with the id and true, and the String it returns is loaded
                // into the WebView below.
                rememberedEmbedUrl = YouTubeUrl.INSTANCE.embedUrl(videoId, true);
                composerImpl.updateRememberedValue(rememberedEmbedUrl);
            }
            String embedUrl = (String) rememberedEmbedUrl;
            Object rememberedWatchUrl = composerImpl.rememberedValue();
            if (videoIdChanged || rememberedWatchUrl == empty) {
                // The watch address is the fixed watch-page prefix followed by the raw id, so id
                // "abc" gives an address ending in "?v=abc".
                rememberedWatchUrl = "https://www.youtube.com/watch?v=".concat(videoId);
                composerImpl.updateRememberedValue(rememberedWatchUrl);
            }
            String watchUrl = (String) rememberedWatchUrl;
            Object rememberedView = composerImpl.rememberedValue();
            if (videoIdChanged || rememberedView == empty) {
                // The WebView is created with the composition's context and configured once. While
                // the id stays the same, later compositions reuse it and leave the loaded page as
                // it is.
                WebView newWebView = new WebView(context);
                rememberedView = newWebView;
                WebSettings settings = newWebView.getSettings();
                // JavaScript and DOM storage are enabled, and media may start without a user
                // gesture.
                settings.setJavaScriptEnabled(true);
                settings.setMediaPlaybackRequiresUserGesture(false);
                settings.setDomStorageEnabled(true);
                // Overview mode together with a wide viewport scales the page to fit the view's
                // width.
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                // Cache mode LOAD_DEFAULT is the default caching behaviour.
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                newWebView.setBackgroundColor(Color.BLACK);
                newWebView.setWebChromeClient(new WebChromeClient());
                newWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // loadUrl runs after every setting is applied, so the first load already uses
                // them.
                newWebView.loadUrl(embedUrl);
                composerImpl.updateRememberedValue(rememberedView);
            }
            WebView webView = (WebView) rememberedView;
            // The effect is rebuilt only for a different WebView instance, which is also the
            // DisposableEffect key. The old effect is therefore disposed whenever the WebView
            // changes or the screen leaves composition.
            boolean webViewChanged = composerImpl.changedInstance(webView);
            Object disposeEffect = composerImpl.rememberedValue();
            if (webViewChanged || disposeEffect == empty) {
                disposeEffect = new PlayerLambda(webView, 0);
                composerImpl.updateRememberedValue(disposeEffect);
            }
            NavigationComponents.DisposableEffect(webView, (ComposableFunction1) disposeEffect, composerImpl);
            FillElement fillMaxSize = SizeModifiers.fillMaxSize;
            long background = Colors.backgroundColor;
            SharedConstant shape = UpdateChangedFlags.rectangleShape;
            ComposeModifier columnModifier = FoundationModifiers.background(fillMaxSize, background, shape);
            // The column stacks its children from the top at start alignment. Its node is inserted
            // once and then reused via useNode, and the key hash is rewritten only on insertion or
            // when it differs.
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
            if (composerImpl.inserting || !ComparisonUtils.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                CompositeKeyHelper.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            ComposerNodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            ComposeModifier rowModifier = FoundationModifiers.background(ModifierHelper.applyPadding(SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0F), new ModifierLambda(3, 13)), background, shape);
            AlignmentVertical centerVertically = AlignmentConstants.centerVertically;
            // spaceBetween places the first child at the start and the last at the end, so the
            // back button sits on the left and the open button on the right, both centered
            // vertically.
            RowMeasurePolicy rowPolicy = RowMeasurePolicyFactory.rowMeasurePolicy(LayoutConstants.spaceBetween, centerVertically, composerImpl, 54);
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
            boolean onBackChanged = composerImpl.changedInstance(onBack);
            Object onBackClick = composerImpl.rememberedValue();
            if (onBackChanged || onBackClick == empty) {
                onBackClick = new NavigateLambda(onBack, 26);
                composerImpl.updateRememberedValue(onBackClick);
            }
            ComposableFunction0 backClick = (ComposableFunction0) onBackClick;
            ComposableSingletons$YouTubePlayerScreenKt singletons = ComposableSingletons$YouTubePlayerScreenKt.INSTANCE;
            // Both icon lambdas come from the shared singleton holder, so the same instances reach
            // IconButton on every pass.
            NavigationComponents.IconButton(backClick, null, false, null, singletons.getLambda$34681824$app_sideloadRelease(), composerImpl, 196608, 30);
            // The non-short-circuit | makes both changed checks run, and each consumes its own
            // slot. With ||, a true first result would skip the second check and shift the later
            // slots.
            boolean openChanged = composerImpl.changed(watchUrl) | composerImpl.changedInstance(context);
            Object openClick = composerImpl.rememberedValue();
            if (openChanged || openClick == empty) {
                openClick = new OpenLinkLambda(watchUrl, 21, context);
                composerImpl.updateRememberedValue(openClick);
            }
            NavigationComponents.IconButton((ComposableFunction0) openClick, null, false, null, singletons.getLambda$469182473$app_sideloadRelease(), composerImpl, 196608, 30);
            // This closes the row. The final end(true) closes the column after the WebView is
            // added as its second child.
            composerImpl.end(true);
            boolean webViewFactoryChanged = composerImpl.changedInstance(webView);
            Object viewFactory = composerImpl.rememberedValue();
            if (webViewFactoryChanged || viewFactory == empty) {
                // The factory is keyed on the WebView, so it changes only when a new id produces a
                // new WebView.
                viewFactory = new PlayerLambda(webView, 1);
                composerImpl.updateRememberedValue(viewFactory);
            }
            androidx.compose.ui.viewinterop.AndroidViews.androidView((ComposableFunction1) viewFactory, fillMaxSize, null, composerImpl, 48);
            composerImpl.end(true);
        }
        ScopeUpdateRecord scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block carries the id, the controller and the original flags, so the
            // runtime can rerun just this function.
            scope.block = new ScreenRecomposeLambda(videoId, onBack, changed, 5);
        }
    }

    private static final Unit openYouTubeLinkImpl(String watchUrl, Context context) {
        // Sends an ACTION_VIEW intent for the parsed watch address with no options bundle.
        // startActivity throws ActivityNotFoundException if no app can handle it.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(watchUrl)), null);
        return Unit.INSTANCE;
    }

    private static final Unit navigateBackImpl(NavController onBack) {
        onBack.popBackStack();
        return Unit.INSTANCE;
    }

    /**
     * After a null check the context is ignored and the already built WebView is returned, so this
     * factory step creates no new view.
     */
    private static final WebView provideWebViewImpl(WebView webView, Context context) {
        context.getClass();
        return webView;
    }

    private static final Unit invokeYouTubePlayerScreenImpl(String videoId, NavController onBack, int $changed, Composer $composer, int $force) {
        // Bit 0 is ORed into the original flags before they pass through updateChangedFlags for
        // the rerun.
        YouTubePlayerScreen(videoId, onBack, $composer, UpdateChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private static final DisposableEffectResult webViewDisposableEffectImpl(WebView webView, DisposableEffectScope scope) {
        // scope is only null-checked. The result is a DestroyWebViewOnDispose holding the WebView,
        // returned as the effect's disposal step.
        scope.getClass();
        return new DestroyWebViewOnDispose(webView);
    }

    // Entry points used by the generated lambda classes.
    public static Unit openYouTubeLink(Context context, String watchUrl) {
        // The arguments arrive as (context, watchUrl) and are passed to the impl in reverse order.
        return openYouTubeLinkImpl(watchUrl, context);
    }

    public static Unit navigateBack(NavController onBack) {
        return navigateBackImpl(onBack);
    }

    public static Unit recompose(String videoId, NavController onBack, int $changed, Composer $composer, int $force) {
        return invokeYouTubePlayerScreenImpl(videoId, onBack, $changed, $composer, $force);
    }

    public static DisposableEffectResult disposeWebView(WebView webView, DisposableEffectScope scope) {
        return webViewDisposableEffectImpl(webView, scope);
    }

    public static WebView provideWebView(WebView webView, Context context) {
        return provideWebViewImpl(webView, context);
    }
}
