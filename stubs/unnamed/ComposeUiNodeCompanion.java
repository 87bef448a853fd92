// Stand-in for ComposeUiNode.Companion's node constructor and setters under the renamed name
// ComposeUiNodeCompanion: the same ones as ComposeNodeKeys.
package unnamed;

public final class ComposeUiNodeCompanion {
    public static final NodeFactory constructor = ComposeNodeKeys.constructor;
    public static final NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
    public static final NodeSetter setCompositionLocalMap = ComposeNodeKeys.setCompositionLocalMap;
    public static final NodeSetter setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
    public static final NodeSetter setModifier = ComposeNodeKeys.setModifier;

    private ComposeUiNodeCompanion() {
    }
}
