package unnamed;

import com.ixlerix.app.ui.screens.browser.WebViewScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's restart blocks of screens taking a string and a NavController, merged into one class; kind picks the screen. */
public final class ScopeUpdateLambda extends Lambda<Object> implements ComposableFunction2 {
    private final String argument;
    private final NavController navController;
    private final int changed;
    private final int kind;

    public ScopeUpdateLambda(String argument, NavController navController, int changed, int kind) {
        super(2);
        this.argument = argument;
        this.navController = navController;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (kind) {
            case 4:
                return WebViewScreenKt.recompose(argument, navController, changed, (Composer) composer, ((Number) force).intValue());
            default:
                throw new IllegalStateException("ScopeUpdateLambda kind " + kind);
        }
    }
}
