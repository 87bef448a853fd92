package unnamed;

import com.ixlerix.app.ui.screens.browser.ComposableSingletons$WebViewScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's composable lambda bodies taking only the composer, merged into one class; kind picks the body. */
public final class LambdaDispatcher extends Lambda<Object> implements ComposableFunction2 {
    private final int kind;

    public LambdaDispatcher(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 27:
                return ComposableSingletons$WebViewScreenKt.backIconContent(c, flags);
            case 28:
                return ComposableSingletons$WebViewScreenKt.reloadIconContent(c, flags);
            default:
                throw new IllegalStateException("LambdaDispatcher kind " + kind);
        }
    }
}
