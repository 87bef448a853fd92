package unnamed;

import com.ixlerix.app.ui.screens.notifications.NotificationsScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's text snippets under a list item, merged into one class; kind picks how the text is drawn. */
public final class SnippetLambda extends Lambda<Object> implements ComposableFunction2 {
    private final String text;
    private final int kind;

    public SnippetLambda(String text, int kind) {
        super(2);
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // text is captured at construction. Only kind 1 draws it; any other kind throws on first
        // composition.
        switch (kind) {
            case 1:
                return NotificationsScreenKt.snippetText(text, (Composer) composer, ((Number) changed).intValue());
            default:
                throw new IllegalStateException("SnippetLambda kind " + kind);
        }
    }
}
