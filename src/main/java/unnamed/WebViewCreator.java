/*
 * Adapts a one-argument Kotlin lambda to ViewFactory. The constructor captures the URL and three
 * state holders, and each invoke passes them, with the Context it receives, to createWebView and
 * returns whatever that builds.
 */
package unnamed;

import android.content.Context;
import com.ixlerix.app.ui.screens.browser.WebViewScreenKt;
import kotlin.jvm.internal.Lambda;

/** The browser's AndroidView factory: the WebView that loads the URL and reports its progress and title. */
public final class WebViewCreator extends Lambda<Object> implements ViewFactory {
    private final String url;
    private final MutableIntStateHolder loadProgress;
    private final MutableStateHolder pageTitle;
    private final MutableStateHolder webView;

    public WebViewCreator(String url, MutableIntStateHolder loadProgress, MutableStateHolder pageTitle, MutableStateHolder webView) {
        // The 1 is the arity given to Kotlin's Lambda base class, which matches the single context
        // argument that invoke takes.
        super(1);
        this.url = url;
        this.loadProgress = loadProgress;
        this.pageTitle = pageTitle;
        this.webView = webView;
    }

    @Override
    public Object invoke(Object context) {
        // The argument arrives typed as Object and is cast to Context, so any other kind of
        // argument fails here with a ClassCastException.
        return WebViewScreenKt.createWebView(url, loadProgress, pageTitle, webView, (Context) context);
    }
}
