/*
 * Runs a click that changes the tag group store. When kind is 18, invoke passes the captured
 * holder and store to TagGroupsSheetKt.confirmDelete and returns its Unit.
 */
package unnamed;

import com.ixlerix.app.store.TagGroupStore;
import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The app's clicks that change a store for one state, merged into one class; kind picks the body. */
public final class StoreUpdateLambda extends Lambda<Unit> implements ActionLambda {
    private final MutableStateHolder state;
    private final boolean flag;
    private final TagGroupStore store;
    public final int kind;

    public StoreUpdateLambda(MutableStateHolder state, boolean flag, TagGroupStore store, int kind) {
        // Arity 0 means the click supplies no value, so everything confirmDelete receives comes
        // from the constructor.
        super(0);
        this.state = state;
        this.flag = flag;
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 18:
                return TagGroupsSheetKt.confirmDelete(state, store);
            default:
                throw new IllegalStateException("StoreUpdateLambda kind " + kind);
        }
    }
}
