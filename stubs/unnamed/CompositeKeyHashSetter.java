// Stand-in for the runtime's compound-key-hash setter helper under the name CompositeKeyHashSetter.
package unnamed;

public final class CompositeKeyHashSetter {
    private CompositeKeyHashSetter() {
    }

    public static void set(int hash, ComposerImpl composer, int value, NodeSetter setter) {
        ComposerNodeUpdater.updateCompositeKeyHash(hash, (ComposerImpl) composer, value, (NodeSetter) setter);
    }
}
