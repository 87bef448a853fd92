// Stand-in for Compose's ComposerImpl: the project's own Composer, which the real runtime's
// composables (remember, LaunchedEffect, CompositionLocalProvider...) and the decompiled Java both run
// on. Every pass runs the whole tree from the root: nothing is skipped and every node is inserted
// anew, while a table of keyed groups keeps remembered values from one pass to the next.
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.ValueHolder;
import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ComposerImpl extends ComposerBase {
    private static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    /**
     * Starts true, and nothing in this class sets it false, so every pass counts as an insertion
     * and ComposerSetter.set applies each value again. In the real runtime, inserting is true only
     * for groups that are new to the slot table.
     */
    public boolean inserting = true;
    public int compoundKeyHash;

    /** A keyed group: its remembered slots, and its child groups of this pass and of the last. */
    private static final class Group {
        final int key;
        final Object dataKey;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        ArrayList<Group> previous;
        int slot;
        boolean pendingRead;
        int savedHash;
        PersistentCompositionLocalMap savedLocals;
        LayoutNode node;

        Group(int key, Object dataKey, boolean isNode) {
            this.key = key;
            this.dataKey = dataKey;
            this.isNode = isNode;
        }
    }

    private final CoroutineContext applyContext;
    private final Group root = new Group(0, null, false);
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<LayoutNode> nodes = new ArrayDeque<>();
    private PersistentCompositionLocalMap locals;
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    private final List<Function0<Unit>> sideEffects = new ArrayList<>();

    public ComposerImpl(CoroutineContext applyContext) {
        this.applyContext = applyContext;
    }

    /**
     * One pass: runs content (a composable lambda, Function2 of composer and changed flags) under the
     * given locals, building root's children anew. applyChanges() then forgets the groups not visited
     * and calls the remember observers and side effects.
     */
    @SuppressWarnings("unchecked")
    public void compose(LayoutNode rootNode, PersistentCompositionLocalMap rootLocals, Object content) {
        rootNode.getChildren().clear();
        groups.clear();
        nodes.clear();
        nodes.push(rootNode);
        locals = rootLocals;
        compoundKeyHash = 0;
        reopen(root);
        groups.push(root);
        try {
            ((Function2<androidx.compose.runtime.Composer, Integer, Unit>) content).invoke(this, 1);
            while (groups.size() > 1) {
                endGroup();
            }
            close(groups.pop());
        } catch (RuntimeException | Error e) {
            remembered.clear();
            forgotten.clear();
            sideEffects.clear();
            throw e;
        }
    }

    /** Forgets every remembered value: the composition is gone. */
    public void dispose() {
        forget(root);
        root.slots.clear();
        root.children.clear();
        applyChanges();
    }

    /** After a pass: calls onForgotten, then onRemembered, then the side effects it recorded. */
    public void applyChanges() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        List<RememberObserver> added = new ArrayList<>(remembered);
        List<Function0<Unit>> effects = new ArrayList<>(sideEffects);
        forgotten.clear();
        remembered.clear();
        sideEffects.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
        for (Function0<Unit> effect : effects) {
            effect.invoke();
        }
    }

    private static void reopen(Group group) {
        group.previous = group.children;
        group.children = new ArrayList<>();
        group.slot = 0;
        group.pendingRead = false;
    }

    /** Drops the children that this pass did not visit again, and the slots it did not reach. */
    private void close(Group group) {
        if (group.previous != null) {
            for (int i = group.previous.size() - 1; i >= 0; i--) {
                forget(group.previous.get(i));
            }
            group.previous = null;
        }
        while (group.slots.size() > group.slot) {
            Object value = group.slots.remove(group.slots.size() - 1);
            if (value instanceof RememberObserver) {
                forgotten.add((RememberObserver) value);
            }
        }
    }

    private void forget(Group group) {
        for (Object value : group.slots) {
            if (value instanceof RememberObserver) {
                forgotten.add((RememberObserver) value);
            }
        }
        for (Group child : group.children) {
            forget(child);
        }
        if (group.previous != null) {
            for (Group child : group.previous) {
                forget(child);
            }
        }
    }

    private void startGroup(int key, Object dataKey, boolean isNode) {
        Group parent = groups.peek();
        Group group = null;
        if (parent.previous != null) {
            for (int i = 0; i < parent.previous.size(); i++) {
                Group old = parent.previous.get(i);
                if (old.key == key && old.isNode == isNode && Objects.equals(old.dataKey, dataKey)) {
                    group = parent.previous.remove(i);
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key, dataKey, isNode);
        }
        reopen(group);
        group.node = null;
        group.savedLocals = null;
        group.savedHash = compoundKeyHash;
        parent.children.add(group);
        groups.push(group);
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        P = compoundKeyHash;
    }

    private void endGroup() {
        Group group = groups.pop();
        close(group);
        if (group.node != null) {
            nodes.pop();
        }
        if (group.savedLocals != null) {
            locals = group.savedLocals;
        }
        compoundKeyHash = group.savedHash;
        P = compoundKeyHash;
    }

    /** startGroup(key) of the decompiled Java: a plain keyed group, closed by end(false). */
    public void startGroup(int key) {
        startGroup(key, null, false);
    }

    @Override
    public void end(boolean isNode) {
        endGroup();
    }

    // Slots: remembered values and changed() comparisons are consumed in order within each group; a
    // RememberObserver is remembered and forgotten as a remembered value, not as a compared one.

    @Override
    public Object rememberedValue() {
        Group group = groups.peek();
        if (group.slot == group.slots.size()) {
            group.slots.add(EMPTY);
        }
        group.pendingRead = true;
        return group.slots.get(group.slot++);
    }

    @Override
    public void updateRememberedValue(Object value) {
        Group group = groups.peek();
        int index;
        if (group.pendingRead) {
            index = group.slot - 1;
        } else {
            if (group.slot == group.slots.size()) {
                group.slots.add(EMPTY);
            }
            index = group.slot++;
        }
        group.pendingRead = false;
        Object old = group.slots.set(index, value);
        if (old == value) {
            return;
        }
        if (old instanceof RememberObserver) {
            forgotten.add((RememberObserver) old);
        }
        if (value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
        }
    }

    /** A value changed() keeps to compare with: not a remembered value, so never remembered or forgotten. */
    private static final class Compared {
        final Object value;

        Compared(Object value) {
            this.value = value;
        }
    }

    @Override
    public boolean changed(Object value) {
        Group group = groups.peek();
        if (group.slot == group.slots.size()) {
            group.slots.add(EMPTY);
        }
        group.pendingRead = false;
        Object old = group.slots.get(group.slot++);
        if (old instanceof Compared && Objects.equals(((Compared) old).value, value)) {
            return false;
        }
        group.slots.set(group.slot - 1, new Compared(value));
        if (old instanceof RememberObserver) {
            forgotten.add((RememberObserver) old);
        }
        return true;
    }

    @Override
    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(char value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(byte value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(short value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(int value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(float value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(long value) {
        return changed((Object) value);
    }

    @Override
    public boolean changed(double value) {
        return changed((Object) value);
    }

    /**
     * Compares with equals through changed(Object), whereas the real changedInstance compares by
     * identity.
     */
    @Override
    public boolean changedInstance(Object value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    // Groups.

    @Override
    public void startReplaceableGroup(int key) {
        startGroup(key, null, false);
    }

    @Override
    public void endReplaceableGroup() {
        endGroup();
    }

    @Override
    public void startReplaceGroup(int key) {
        startGroup(key, null, false);
    }

    @Override
    public void endReplaceGroup() {
        endGroup();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    @Override
    public void endMovableGroup() {
        endGroup();
    }

    @Override
    public void startDefaults() {
        startGroup(-127, null, false);
    }

    @Override
    public void endDefaults() {
        endGroup();
    }

    /**
     * Always false here, whereas the real composer returns true when the defaults group must be
     * run again.
     */
    @Override
    public boolean getDefaultsInvalid() {
        return false;
    }

    @Override
    public ComposerImpl startRestartGroup(int key) {
        startGroup(key, null, false);
        return this;
    }

    @Override
    public ScopeUpdateRecord endRestartGroup() {
        endGroup();
        return new ScopeUpdateRecord();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    @Override
    public void endReusableGroup() {
        endGroup();
    }

    @Override
    public int getCurrentMarker() {
        return groups.size();
    }

    @Override
    public void endToMarker(int marker) {
        while (groups.size() > marker) {
            endGroup();
        }
    }

    /**
     * Returns a kotlin Pair, whereas the real composer returns its own joined-key type; both
     * compare equal part by part.
     */
    @Override
    public Object joinKey(Object left, Object right) {
        return new Pair<>(left, right);
    }

    @Override
    public void skipToGroupEnd() {
        // Never reached: getSkipping() is false.
    }

    /**
     * Does nothing, whereas the real composer skips over the current group's slots and children.
     */
    @Override
    public void skipCurrentGroup() {
    }

    /**
     * Does nothing, whereas the real composer deactivates the rest of the current group.
     */
    @Override
    public void deactivateToEndGroup(boolean changed) {
    }

    /**
     * Always false, whereas the real composer returns true during recomposition when a scope's
     * inputs are unchanged, so generated code never takes its skip branch here.
     */
    @Override
    public boolean getSkipping() {
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    /**
     * Always true, whereas the real composer may return false when the parameters did not change.
     */
    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return true;
    }

    @Override
    public boolean getInserting() {
        return inserting;
    }

    @Override
    public int getCompoundKeyHash() {
        return compoundKeyHash;
    }

    // Nodes: each pass inserts them anew under the node of the enclosing node group.

    @Override
    public void startNode() {
        startGroup(125, null, true);
    }

    @Override
    public void startReusableNode() {
        startGroup(125, null, true);
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        LayoutNode node = (LayoutNode) factory.invoke();
        nodes.peek().add(node);
        nodes.push(node);
        groups.peek().node = node;
    }

    /**
     * Throws, whereas the real composer moves on to the existing node here. Generated node code
     * calls this only when getInserting() is false.
     */
    @Override
    public void useNode() {
        throw new IllegalStateException("useNode: every pass inserts its nodes");
    }

    @Override
    public void endNode() {
        endGroup();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        ((Function2<Object, V, Unit>) block).invoke(nodes.peek(), value);
    }

    @Override
    public void disableReusing() {
    }

    @Override
    public void enableReusing() {
    }

    // Composition locals.

    @Override
    public <T> T consume(CompositionLocal<T> local) {
        return ((CompositionLocalMap) locals).get(local);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void startProviders(ProvidedValue<?>[] values) {
        startGroup(201, null, false);
        PersistentCompositionLocalMap saved = locals;
        for (ProvidedValue value : values) {
            CompositionLocal local = value.getCompositionLocal();
            ValueHolder previous = (ValueHolder) ((Map<?, ?>) (Object) locals).get(local);
            if (value.getCanOverride() || previous == null) {
                locals = locals.putValue(local, local.updatedStateOf$runtime(value, previous));
            }
        }
        groups.peek().savedLocals = saved;
    }

    @Override
    public void endProviders() {
        endGroup();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        startProviders(new ProvidedValue<?>[] {value});
    }

    @Override
    public void endProvider() {
        endGroup();
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        PersistentCompositionLocalMap map = locals;
        return new CompositionLocalMap() {
            @Override
            public <T> T get(CompositionLocal<T> local) {
                return ((CompositionLocalMap) map).get(local);
            }
        };
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    // Effects.

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        sideEffects.add(effect);
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return applyContext;
    }

    /**
     * Null, whereas the real composer returns the scope of the innermost restart group.
     */
    @Override
    public RecomposeScope getRecomposeScope() {
        return null;
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return null;
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
    }

    // What this host has no use for: source information, tooling, sub-compositions, movable content.

    @Override
    public Applier<?> getApplier() {
        return null;
    }

    @Override
    public void sourceInformation(String sourceInformation) {
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
    }

    @Override
    public void sourceInformationMarkerEnd() {
    }

    @Override
    public void disableSourceInformation() {
    }

    @Override
    public void collectParameterInformation() {
    }

    /**
     * This and the four methods below throw, whereas the real composer supports tooling data,
     * sub-compositions and movable content.
     */
    @Override
    public CompositionData getCompositionData() {
        throw new UnsupportedOperationException("composition data");
    }

    @Override
    public CompositionContext buildContext() {
        throw new UnsupportedOperationException("sub-compositions");
    }

    @Override
    public ControlledComposition getComposition() {
        throw new UnsupportedOperationException("composition");
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        throw new UnsupportedOperationException("movable content");
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        throw new UnsupportedOperationException("movable content");
    }
}
