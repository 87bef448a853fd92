package unnamed;

import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import com.ixlerix.app.ui.screens.browser.WebViewScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's scope-receiving composable lambdas reading one state, merged into one class; kind picks the body. */
public final class IndexedLambda extends Lambda<Object> implements ComposableFunction3 {
    public final int kind;
    private final MutableStateHolder state;

    public IndexedLambda(int kind, MutableStateHolder state) {
        super(3);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 6:
                return TagGroupsSheetKt.typeSegments(state, (SegmentedRowScope) scope, (Composer) composer, flags);
            case 7:
                return WebViewScreenKt.actionsContent(state, (RowScope) scope, (Composer) composer, flags);
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind);
        }
    }
}
