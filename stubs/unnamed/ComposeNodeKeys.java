// Stand-in for ComposeUiNode.Companion's node constructor and setters under the merged name
// ComposeNodeKeys: a layout node, and the measure policy and modifier it keeps. Locals and the key hash
// change nothing the screen shows.
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;

public final class ComposeNodeKeys {
    public static final ComposeNodeConstructor constructor = () -> new LayoutNode("Layout");
    public static final NodeUpdateKey setMeasurePolicy = (node, policy) -> {
        ((LayoutNode) node).setMeasurePolicy(policy);
        return Unit.INSTANCE;
    };
    public static final NodeUpdateKey setModifier = (node, modifier) -> {
        ((LayoutNode) node).setModifier((androidx.compose.ui.Modifier) modifier);
        return Unit.INSTANCE;
    };
    /**
     * Drops the locals, which the real setter stores on the node.
     */
    public static final NodeUpdateKey setCompositionLocalMap = (node, locals) -> Unit.INSTANCE;
    public static final NodeUpdateKey setLocalMap = setCompositionLocalMap;
    public static final NodeUpdateKey setResolvedCompositionLocals = setCompositionLocalMap;
    public static final NodeUpdateKey setCompositeKeyHash = (node, hash) -> Unit.INSTANCE;
    public static final ComposeNodeConstructor Constructor = constructor;
    public static final NodeUpdateKey SetMeasurePolicy = setMeasurePolicy;
    public static final NodeUpdateKey SetDensity = setCompositionLocalMap;
    public static final NodeUpdateKey CompositeKeyHash = setCompositeKeyHash;
    public static final NodeUpdateKey SetModifier = setModifier;

    private ComposeNodeKeys() {
    }
}
