package unnamed;

import com.ixlerix.app.model.TagGroup;
import com.ixlerix.app.store.TagGroupStore;
import com.ixlerix.app.ui.screens.composer.TagGroupsSheetKt;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * The tag groups sheet's save of (name, type, tags): made with the selected group first, it updates
 * that group; made with the store first, it adds a new group.
 */
public final class StoreActionLambda extends Lambda<Object> implements TripleAction {
    private final TagGroupStore store;
    private final MutableStateHolder state;
    /**
     * True only when built by the (store, state) constructor; it picks saveNewGroup over
     * saveGroup.
     */
    private final boolean creates;

    /**
     * The two public constructors differ only in argument order, so swapping the arguments turns
     * an update into an add.
     */
    public StoreActionLambda(MutableStateHolder selectedGroup, TagGroupStore store) {
        this(store, selectedGroup, false);
    }

    public StoreActionLambda(TagGroupStore store, MutableStateHolder creating) {
        this(store, creating, true);
    }

    private StoreActionLambda(TagGroupStore store, MutableStateHolder state, boolean creates) {
        // Arity three: name, type and tags, in that order.
        super(3);
        this.store = store;
        this.state = state;
        this.creates = creates;
    }

    @Override
    public Object invoke(Object name, Object type, Object tags) {
        return creates ? TagGroupsSheetKt.saveNewGroup(state, store, (String) name, (TagGroup.Type) type, (List) tags)
                : TagGroupsSheetKt.saveGroup(state, store, (String) name, (TagGroup.Type) type, (List) tags);
    }
}
