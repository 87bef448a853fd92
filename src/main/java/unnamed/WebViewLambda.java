package unnamed;

import android.content.Context;
import android.webkit.WebView;
import androidx.compose.runtime.DisposableEffectScope;
import com.ixlerix.app.ui.screens.video.YouTubePlayerScreenKt;
import kotlin.jvm.internal.Lambda;

/** The YouTube screen's lambdas over its WebView, merged into one class; kind 0 is its dispose effect, 1 its view's factory. */
public final class WebViewLambda extends Lambda<Object> implements ComposableFunction1 {
    private final WebView webView;
    private final int kind;

    public WebViewLambda(WebView webView, int kind) {
        super(1);
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 0:
                return YouTubePlayerScreenKt.disposeWebView(webView, (DisposableEffectScope) argument);
            case 1:
                return YouTubePlayerScreenKt.provideWebView(webView, (Context) argument);
            default:
                throw new IllegalStateException("WebViewLambda kind " + kind);
        }
    }
}
