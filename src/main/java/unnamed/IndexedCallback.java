/*
 * Binds one state holder to a two-argument composable body. Kinds 17, 18 and 19 draw the tag
 * groups sheet's tags label, placeholder and supporting text, and kind 20 draws the browser title.
 * Each is given the state, the cast composer and the unboxed change flags.
 */
package unnamed;

import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import com.ixlerix.app.ui.screens.browser.WebViewScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's composable lambdas reading one state, merged into one class; kind picks the body. */
public final class IndexedCallback extends Lambda<Object> implements ComposableFunction2 {
    public final int kind;
    private final MutableStateHolder state;

    public IndexedCallback(int kind, MutableStateHolder state) {
        super(2);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 17:
                return TagGroupsSheetKt.tagsLabel(state, c, flags);
            case 18:
                return TagGroupsSheetKt.tagsPlaceholder(state, c, flags);
            case 19:
                return TagGroupsSheetKt.tagsSupportingText(state, c, flags);
            case 20:
                return WebViewScreenKt.titleContent(state, c, flags);
            // Kinds other than 17 to 20 throw here, with the kind in the message.
            default:
                throw new IllegalStateException("IndexedCallback kind " + kind);
        }
    }
}
