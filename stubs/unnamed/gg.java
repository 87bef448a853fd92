// Stand-in for the runtime's compound-key-hash setter helper under the obfuscated host gg.
package unnamed;

public final class gg {
    private gg() {
    }

    public static void r(int hash, x50 composer, int value, NodeSetter setter) {
        ComposerNodeUpdater.updateCompositeKeyHash(hash, (ComposerImpl) composer, value, (NodeSetter) setter);
    }
}
