// Stand-in for the runtime's compound-key-hash setter helper under the obfuscated host gg.
package unnamed;

public final class gg {
    private gg() {
    }

    public static void r(int hash, ComposerImpl composer, int value, k50 setter) {
        ComposerNodeUpdater.updateCompositeKeyHash(hash, composer, value, (NodeSetter) setter);
    }
}
