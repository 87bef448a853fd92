/*
 * Captures a list of items and three callbacks. When invoked with the Scaffold's padding, it
 * passes them with the composer and the unboxed flags to the tag groups list content.
 */
package unnamed;

import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/** The app's Scaffold contents over a list, merged into one class; kind picks the body. */
public final class ListContentLambda extends Lambda<Object> implements ComposableFunction3 {
    /**
     * A raw List passed on as is; this class neither reads it nor iterates it.
     */
    private final List items;
    private final ActionLambda onCreate;
    private final ValueAction onSelect;
    private final ValueAction onEdit;
    /**
     * Only 8 is handled; other values throw at invoke.
     */
    public final int kind;

    public ListContentLambda(List items, ActionLambda onCreate, ValueAction onSelect, ValueAction onEdit, int kind) {
        super(3);
        this.items = items;
        this.onCreate = onCreate;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        switch (kind) {
            case 8:
                // The padding argument must be a ContentPadding, or the cast fails.
                return TagGroupsSheetKt.tagGroupsListContent(items, onCreate, onSelect, onEdit, (ContentPadding) padding, (Composer) composer, flags);
            default:
                throw new IllegalStateException("ListContentLambda kind " + kind);
        }
    }
}
