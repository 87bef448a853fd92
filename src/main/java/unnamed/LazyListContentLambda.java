/*
 * Holds an items state and a navigation controller. When the lazy list builder invokes it with its
 * scope, it hands all three to the notifications screen's item builder.
 */
package unnamed;

import com.ixlerix.app.ui.screens.notifications.NotificationsScreenKt;
import kotlin.jvm.internal.Lambda;

/** The app's lazy-list contents, merged into one class; kind picks the items a list holds. */
public final class LazyListContentLambda extends Lambda<Object> implements SingleArgLambda {
    /**
     * Stored and passed on as is; this class never reads it.
     */
    private final ObservableState itemsState;
    private final NavController navController;
    private final int kind;

    public LazyListContentLambda(ObservableState itemsState, NavController navController, int kind) {
        super(1);
        this.itemsState = itemsState;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // Only kind 0 is handled; others throw.
        switch (kind) {
            case 0:
                return NotificationsScreenKt.lazyListItems(itemsState, navController, (LazyListScope) scope);
            default:
                throw new IllegalStateException("LazyListContentLambda kind " + kind);
        }
    }
}
