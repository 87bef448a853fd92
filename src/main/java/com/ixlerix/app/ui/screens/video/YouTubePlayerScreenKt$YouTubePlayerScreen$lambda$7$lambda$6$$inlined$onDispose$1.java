package com.ixlerix.app.ui.screens.video;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Tears down the WebView when its effect is disposed. The view cannot be used after destroy.
 */
public final class YouTubePlayerScreenKt$YouTubePlayerScreen$lambda$7$lambda$6$$inlined$onDispose$1 implements DisposableEffectResult {
    final WebView $webView$inlined;

    public YouTubePlayerScreenKt$YouTubePlayerScreen$lambda$7$lambda$6$$inlined$onDispose$1(WebView view) {
        $webView$inlined = view;
    }

    @Override
    public void dispose() {
        // Loading a blank page stops the audio and video before the view is destroyed.
        $webView$inlined.loadUrl("about:blank");
        $webView$inlined.onPause();
        $webView$inlined.removeAllViews();
        // destroy must come last. Calling the other methods after it is not allowed.
        $webView$inlined.destroy();
    }
}
