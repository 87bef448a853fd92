/*
 * Shows a full-screen in-app browser for a URL-encoded address. WebViewScreen decodes the URL,
 * remembers state for the page title, the load progress and the created WebView, and lays out a
 * scaffold with a top bar and a body. The body hosts a WebView through an Android view factory.
 * The WebView's clients write progress and title back into the shared state, and the composables
 * read that state to draw the title and a progress bar. The top bar's back button pops the nav
 * stack, and its reload action reloads the stored WebView once it exists. Recomposition re-enters
 * WebViewScreen through the recompose wrapper.
 */
package com.ixlerix.app.ui.screens.browser;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingModifiers;
import androidx.compose.foundation.layout.BoxScopeAligner;
import androidx.compose.foundation.layout.SizeModifiers;

import java.net.URLDecoder;

import unnamed.ActionLambda;
import androidx.compose.ui.Alignment;
import unnamed.AlignmentConstants;
import unnamed.BoxMeasurePolicies;
import unnamed.ComparisonUtils;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeConstructor;
import unnamed.ComposeNodeKeys;
import unnamed.Composer;
import unnamed.ComposerEmptyMarker;
import unnamed.ComposerImpl;
import unnamed.ComposerNodeUpdater;
import unnamed.ComposerSetter;
import unnamed.CompositionLocalKey;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentLambda;
import unnamed.IndexedCallback;
import unnamed.IndexedLambda;
import unnamed.MaterialComponents;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.ModifierHelper;
import unnamed.MutableIntState;
import unnamed.MutableIntStateFactory;
import unnamed.MutableIntStateHolder;
import unnamed.MutableStateFactory;
import unnamed.MutableStateHolder;
import unnamed.MutationPolicy;
import unnamed.NavController;
import unnamed.NavigateLambda;
import unnamed.NavigationIconContent;
import unnamed.NodeUpdateKey;
import unnamed.PaddingValues;
import unnamed.ProgressFractionLambda;
import unnamed.ProgressIndicator;
import unnamed.StateActionLambda;
import unnamed.RowScope;
import unnamed.ScreenRecomposeLambda;
import unnamed.ScopeUpdateRecord;
import unnamed.StringUtils;
import unnamed.TextComposable;
import unnamed.ThemeLocals;
import unnamed.ThemeTypography;
import unnamed.TopAppBarComposables;
import unnamed.TopBarLambda;
import kotlin.Unit;
import unnamed.UpdateChangedFlags;
import unnamed.ViewFactory;
import unnamed.WebViewCreator;

public final class WebViewScreenKt {
  /**
   * The try block exists because URLDecoder.decode declares a checked exception; the catch
   * rethrows anything unchanged through sneakyThrow.
   */
  public static final void WebViewScreen(String url, NavController navController, Composer composer, int changed) {
    try {
      MutationPolicy policy = MutationPolicy.structural;
      // These calls throw NullPointerException at once when either argument is null.
      url.getClass();
      navController.getClass();
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(84499002);
      int dirty;
      // The url flag is computed only when the caller has not already supplied it: 4 means changed
      // and 2 means unchanged. The navController flag below uses 32 and 16 in the same way.
      if ((changed & 6) == 0) {
        dirty = (impl.changed(url) ? 4 : 2) | changed;
      } else {
        dirty = changed;
      }
      if ((changed & 0x30) == 0) {
        dirty |= impl.changedInstance(navController) ? 32 : 16;
      }
      // The screen skips only when both inputs are unchanged. For example, changed = 0 with the
      // same url and navController gives dirty = 2 | 16 = 18, and 18 & 0x13 = 18, so it skips. A
      // new url gives 4 | 16 = 20, and 20 & 0x13 = 16, so it redraws.
      if ((dirty & 0x13) == 18 && impl.getSkipping()) {
        impl.skipToGroupEnd();
      } else {
        boolean urlChanged = (dirty & 0xe) == 4;
        Object remembered = impl.rememberedValue();
        Object empty = ComposerEmptyMarker.empty;
        // The decoded URL is computed again only when the url changed or on first composition, so
        // decoding is not repeated on every recomposition.
        if (urlChanged || remembered == empty) {
          remembered = URLDecoder.decode(url, "UTF-8");
          impl.updateRememberedValue(remembered);
        }
        String decodedUrl = (String) remembered;
        Object rememberedTitle = impl.rememberedValue();
        // The title state starts as the decoded URL, so the top bar shows the address until the
        // page reports a title. It is created only on first composition.
        if (rememberedTitle == empty) {
          rememberedTitle = MutableStateFactory.mutableStateOf(decodedUrl, policy);
          impl.updateRememberedValue(rememberedTitle);
        }
        MutableStateHolder pageTitle = (MutableStateHolder) rememberedTitle;
        Object rememberedProgress = impl.rememberedValue();
        // Progress starts at 0, which keeps the progress bar hidden until the WebView reports
        // loading.
        if (rememberedProgress == empty) {
          rememberedProgress = MutableIntStateFactory.mutableIntStateOf(0);
          impl.updateRememberedValue(rememberedProgress);
        }
        MutableIntStateHolder loadProgress = (MutableIntStateHolder) rememberedProgress;
        Object rememberedWebView = impl.rememberedValue();
        // The WebView state stays null until the view factory runs. Reload checks for this null.
        if (rememberedWebView == empty) {
          rememberedWebView = MutableStateFactory.mutableStateOf(null, policy);
          impl.updateRememberedValue(rememberedWebView);
        }
        MutableStateHolder webView = (MutableStateHolder) rememberedWebView;
        // The top bar and the body share the same title and WebView state objects, so title
        // updates and reload reach the same view.
        MaterialComponents.scaffold(null, ComposableLambdaFactory.rememberComposableLambda(1319686390, new TopBarLambda(pageTitle, navController, webView, 2), impl), null, null, null, 0, 0L, 0L, null,
            ComposableLambdaFactory.rememberComposableLambda(2004835275, new ContentLambda(decodedUrl, loadProgress, pageTitle, webView, 10), impl), impl, 805306416, 509);
      }
      ScopeUpdateRecord scope = impl.endRestartGroup();
      if (scope != null) {
        // The update block re-enters this screen with the original arguments when the restart
        // group is invalidated.
        scope.updateBlock = new ScreenRecomposeLambda(url, navController, changed, 4);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static final Unit topBarContentImpl(MutableStateHolder pageTitle, NavController navController, MutableStateHolder webView, Composer composer, int changed) {
    ComposerImpl skipping;
    if ((changed & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
      skipping.skipToGroupEnd();
    } else {
      // The top bar gets three content lambdas: a title reading pageTitle, a navigation icon bound
      // to navController, and actions bound to the WebView state.
      TopAppBarComposables.topAppBar(ComposableLambdaFactory.rememberComposableLambda(1222084538, new IndexedCallback(20, pageTitle), composer), null,
          ComposableLambdaFactory.rememberComposableLambda(1720641340, new NavigationIconContent(navController, 12), composer),
          ComposableLambdaFactory.rememberComposableLambda(1530357925, new IndexedLambda(7, webView), composer), 0.0F, null, null, composer, 3462, 242);
    }
    return Unit.INSTANCE;
  }

  private static final Unit titleContentImpl(MutableStateHolder pageTitle, Composer composer, int changed) {
    ComposerImpl skipping;
    if ((changed & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
      skipping.skipToGroupEnd();
    } else {
      // The title is read from state during composition, so each title update recomposes this
      // text.
      String title = currentTitle(pageTitle);
      title.getClass();
      CompositionLocalKey typographyKey = ThemeLocals.localTypography;
      TextComposable.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 1, 0, ((ThemeTypography) ((ComposerImpl) composer).consume(typographyKey)).appBarTitle, composer, 0, 3072, 57342);
    }
    return Unit.INSTANCE;
  }

  private static final Unit navigationIconContentImpl(NavController navController, Composer composer, int changed) {
    ComposerImpl skipping;
    if ((changed & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
      skipping.skipToGroupEnd();
    } else {
      ComposerImpl impl = (ComposerImpl) composer;
      boolean navChanged = impl.changedInstance(navController);
      Object remembered = impl.rememberedValue();
      // The back action is rebuilt only when the navController instance changes or on first
      // composition.
      if (navChanged || remembered == ComposerEmptyMarker.empty) {
        remembered = new NavigateLambda(navController, 25);
        impl.updateRememberedValue(remembered);
      }
      MaterialComponents.iconButton((ActionLambda) remembered, null, false, null, ComposableSingletons$WebViewScreenKt.INSTANCE.getLambda$327589401$app_sideloadRelease(), impl, 196608, 30);
    }
    return Unit.INSTANCE;
  }

  private static final Unit navigateBackImpl(NavController navController) {
    // Back leaves the browser by popping the navigation back stack; it does not step through the
    // WebView's own history.
    navController.popBackStack();
    return Unit.INSTANCE;
  }

  private static final Unit actionsContentImpl(MutableStateHolder webView, RowScope scope, Composer composer, int changed) {
    scope.getClass();
    ComposerImpl skipping;
    if ((changed & 0x11) == 16 && (skipping = (ComposerImpl) composer).getSkipping()) {
      skipping.skipToGroupEnd();
    } else {
      ComposerImpl impl = (ComposerImpl) composer;
      Object remembered = impl.rememberedValue();
      // The reload action is created once and reads the WebView state only when clicked, so it
      // sees the view created later.
      if (remembered == ComposerEmptyMarker.empty) {
        remembered = new StateActionLambda(19, webView);
        impl.updateRememberedValue(remembered);
      }
      MaterialComponents.iconButton((ActionLambda) remembered, null, false, null, ComposableSingletons$WebViewScreenKt.INSTANCE.getLambda$1844648552$app_sideloadRelease(), impl, 196614, 30);
    }
    return Unit.INSTANCE;
  }

  private static final Unit reloadImpl(MutableStateHolder webView) {
    WebView view = getWebView(webView);
    // Reload does nothing while the WebView has not been created yet.
    if (view != null) {
      view.reload();
    }
    return Unit.INSTANCE;
  }

  private static final String currentTitle(MutableStateHolder pageTitle) {
    return (String) pageTitle.getValue();
  }

  private static final Unit bodyContentImpl(String url, MutableIntStateHolder loadProgress, MutableStateHolder pageTitle, MutableStateHolder webView, PaddingValues padding, Composer composer, int changed) {
    padding.getClass();
    ComposerImpl skipping;
    // If the caller has not supplied a padding flag, 4 or 2 is ORed in depending on whether the
    // padding changed. The body skips only when the masked value is exactly 18 and the composer is
    // skipping.
    if ((((changed & 6) == 0 ? changed | (((ComposerImpl) composer).changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && (skipping = (ComposerImpl) composer).getSkipping()) {
      skipping.skipToGroupEnd();
    } else {
      FillElement fillMaxSize = SizeModifiers.fillMaxSize;
      // The box fills the screen inside the scaffold's padding, which keeps the page clear of the
      // top bar.
      Modifier paddedModifier = PaddingModifiers.padding(fillMaxSize, padding);
      Alignment boxAlignment = AlignmentConstants.boxAlignment;
      MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(boxAlignment, false);
      ComposerImpl impl = (ComposerImpl) composer;
      int keyHash = impl.compoundKeyHash;
      CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
      Modifier boxModifier = ModifierHelper.materialize(composer, paddedModifier);
      ComposeNodeCompanion.companion.getClass();
      ComposeNodeConstructor constructor = ComposeNodeKeys.constructor;
      // Box node holding the web view and the progress bar on top of it
      impl.startReusableNode();
      if (impl.inserting) {
        impl.createNode(constructor);
      } else {
        impl.useNode();
      }
      ComposerSetter.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
      ComposerSetter.set(composer, ComposeNodeKeys.setCompositionLocalMap, locals);
      NodeUpdateKey setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
      // The key hash is written only on insertion or when it differs from the stored value.
      if (impl.inserting || !ComparisonUtils.areEqual(impl.rememberedValue(), keyHash)) {
        ComposerNodeUpdater.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
      }
      ComposerSetter.set(composer, ComposeNodeKeys.setModifier, boxModifier);
      boolean urlChanged = impl.changed(url);
      Object remembered = impl.rememberedValue();
      Object empty = ComposerEmptyMarker.empty;
      // A new view factory is remembered when the url changes. The first WebView loads the URL it
      // was created with, and loadUrl is not called again on that existing view.
      if (urlChanged || remembered == empty) {
        remembered = new WebViewCreator(url, loadProgress, pageTitle, webView);
        impl.updateRememberedValue(remembered);
      }
      androidx.compose.ui.viewinterop.AndroidViews.androidView((ViewFactory) remembered, fillMaxSize, null, composer, 48);
      // The progress is read here during composition, so each change to loadProgress recomposes
      // this box and shows or hides the bar.
      int progress = getLoadProgress(loadProgress);
      // The progress bar is shown only while a page is loading
      if (1 <= progress && progress < 100) {
        // The two branches use different group keys so the composer can tell the shown and hidden
        // cases apart. The end(false) below closes whichever group was started.
        impl.startReplaceGroup(-1113299490);
        Object rememberedFraction = impl.rememberedValue();
        if (rememberedFraction == empty) {
          // The fraction is supplied as a lambda that reads loadProgress when called, so the bar
          // follows progress without rebuilding this object.
          rememberedFraction = new ProgressFractionLambda(3, loadProgress);
          impl.updateRememberedValue(rememberedFraction);
        }
        ActionLambda fraction = (ActionLambda) rememberedFraction;
        Modifier fullWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
        // The bar spans the full width and is placed with the same alignment as the box, on top of
        // the web view.
        ProgressIndicator.linearProgressIndicator(fraction, BoxScopeAligner.INSTANCE.align(fullWidth, boxAlignment), 0L, 0L, 0, 0.0F, null, composer, 6);
      } else {
        impl.startReplaceGroup(-1117381167);
      }
      impl.end(false);
      // This closes the box node opened by startReusableNode.
      impl.end(true);
    }
    return Unit.INSTANCE;
  }

  private static final WebView createWebViewImpl(String url, final MutableIntStateHolder loadProgress, final MutableStateHolder pageTitle, MutableStateHolder webView, Context context) {
    context.getClass();
    // Builds and configures the WebView, wires its clients to the shared progress and title state,
    // starts loading the URL, and publishes the view into the WebView state so reload can reach
    // it.
    WebView view = new WebView(context);
    // JavaScript and DOM storage are switched on, and pages are laid out to fit the wide viewport
    // with pinch zoom but no on-screen zoom buttons.
    view.getSettings().setJavaScriptEnabled(true);
    view.getSettings().setDomStorageEnabled(true);
    view.getSettings().setLoadWithOverviewMode(true);
    view.getSettings().setUseWideViewPort(true);
    view.getSettings().setBuiltInZoomControls(true);
    view.getSettings().setDisplayZoomControls(false);
    view.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView page, String pageUrl) {
        page.getClass();
        pageUrl.getClass();
        // Setting progress to 100 on finish hides the progress bar, because the bar is shown only
        // below 100.
        WebViewScreenKt.setLoadProgress(loadProgress, 100);
      }

      @Override
      public void onPageStarted(WebView page, String pageUrl, Bitmap favicon) {
        page.getClass();
        pageUrl.getClass();
        // Resetting to 0 on each page start clears the previous page's progress; the bar stays
        // hidden until the chrome client reports at least 1.
        WebViewScreenKt.setLoadProgress(loadProgress, 0);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView page, WebResourceRequest request) {
        page.getClass();
        request.getClass();
        // Returning false lets the WebView load link navigations itself instead of handing them to
        // another app.
        return false;
      }
    });
    view.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView page, int newProgress) {
        page.getClass();
        // Progress values from 1 to 99 show the bar; for example, 45 draws a bar filled to 0.45.
        WebViewScreenKt.setLoadProgress(loadProgress, newProgress);
        String title = page.getTitle();
        // The title is read again on each progress step, and only a non-blank title replaces the
        // current one, so an empty title never overwrites the URL fallback.
        if (title != null && !StringUtils.isBlank(title)) {
          String currentPageTitle = page.getTitle();
          currentPageTitle.getClass();
          WebViewScreenKt.setPageTitle(pageTitle, currentPageTitle);
        }
      }

      @Override
      public void onReceivedTitle(WebView page, String title) {
        page.getClass();
        title.getClass();
        // Blank titles are ignored here too, which keeps the previous title or the URL on screen.
        if (!StringUtils.isBlank(title)) {
          WebViewScreenKt.setPageTitle(pageTitle, title);
        }
      }
    });
    view.loadUrl(url);
    // The view is stored only after loadUrl has been called, so a reload issued before this point
    // does nothing.
    setWebView(webView, view);
    return view;
  }

  private static final float progressFractionImpl(MutableIntStateHolder loadProgress) {
    // Integer progress becomes a 0–1 fraction; for example, 100 maps to 1.0 and 0 maps to 0.0.
    return (float) getLoadProgress(loadProgress) / 100.0F;
  }

  private static final Unit recomposeImpl(String url, NavController navController, int changed, Composer composer, int force) {
    // Bit 1 is ORed into the saved flags, and the result is passed through UpdateChangedFlags
    // before WebViewScreen runs again.
    WebViewScreen(url, navController, composer, UpdateChangedFlags.update(changed | 1));
    return Unit.INSTANCE;
  }

  static final void setPageTitle(MutableStateHolder pageTitle, String title) {
    pageTitle.setValue(title);
  }

  private static final int getLoadProgress(MutableIntStateHolder loadProgress) {
    return ((MutableIntState) loadProgress).getIntValue();
  }

  static final void setLoadProgress(MutableIntStateHolder loadProgress, int progress) {
    ((MutableIntState) loadProgress).setIntValue(progress);
  }

  /**
   * The cast assumes the state holds only a WebView or null; setWebView below is the only writer
   * shown.
   */
  private static final WebView getWebView(MutableStateHolder webView) {
    return (WebView) webView.getValue();
  }

  private static final void setWebView(MutableStateHolder webView, WebView view) {
    webView.setValue(view);
  }

  public static Unit titleContent(MutableStateHolder pageTitle, Composer composer, int changed) {
    return titleContentImpl(pageTitle, composer, changed);
  }

  public static Unit actionsContent(MutableStateHolder webView, RowScope scope, Composer composer, int changed) {
    return actionsContentImpl(webView, scope, composer, changed);
  }

  public static Unit recompose(String url, NavController navController, int changed, Composer composer, int force) {
    return recomposeImpl(url, navController, changed, composer, force);
  }

  public static Unit navigationIconContent(NavController navController, Composer composer, int changed) {
    return navigationIconContentImpl(navController, composer, changed);
  }

  public static Unit reload(MutableStateHolder webView) {
    return reloadImpl(webView);
  }

  public static Unit navigateBack(NavController navController) {
    return navigateBackImpl(navController);
  }

  public static Unit topBarContent(MutableStateHolder pageTitle, NavController navController, MutableStateHolder webView, Composer composer, int changed) {
    return topBarContentImpl(pageTitle, navController, webView, composer, changed);
  }

  public static Unit bodyContent(String url, MutableIntStateHolder loadProgress, MutableStateHolder pageTitle, MutableStateHolder webView, PaddingValues padding, Composer composer, int changed) {
    return bodyContentImpl(url, loadProgress, pageTitle, webView, padding, composer, changed);
  }

  public static WebView createWebView(String url, MutableIntStateHolder loadProgress, MutableStateHolder pageTitle, MutableStateHolder webView, Context context) {
    return createWebViewImpl(url, loadProgress, pageTitle, webView, context);
  }

  public static float progressFraction(MutableIntStateHolder loadProgress) {
    return progressFractionImpl(loadProgress);
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
