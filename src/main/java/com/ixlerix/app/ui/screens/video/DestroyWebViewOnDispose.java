/*
 * A disposal result for a Compose effect that tears down the held WebView once the effect leaves
 * composition.
 */
package com.ixlerix.app.ui.screens.video;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;

public final class DestroyWebViewOnDispose implements DisposableEffectResult {
    final WebView webView;

    public DestroyWebViewOnDispose(WebView view) {
        webView = view;
    }

    @Override
    public void dispose() {
        // Loading a blank page first stops the current page before the view is paused and
        // destroyed.
        webView.loadUrl("about:blank");
        webView.onPause();
        webView.removeAllViews();
        webView.destroy();
    }
}
