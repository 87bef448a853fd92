// Stand-in for ComposeUiNode.Companion's constructor and setters under the obfuscated host l50: the
// same objects as ComposeNodeKeys'.
package unnamed;

public final class l50 {
    public static final j70 b = ComposeNodeKeys.constructor;
    public static final k50 d = ComposeNodeKeys.setModifier;
    public static final k50 e = ComposeNodeKeys.setCompositionLocalMap;
    public static final k50 f = ComposeNodeKeys.setMeasurePolicy;
    public static final k50 g = ComposeNodeKeys.setCompositeKeyHash;

    private l50() {
    }
}
