// Stand-in for the runtime's compound-key-hash setter helper under the merged name CompositeKeyHelper.
package unnamed;

public final class CompositeKeyHelper {
    private CompositeKeyHelper() {
    }

    public static void applyCompositeKeyHash(int hash, ComposerImpl composer, int value, NodeSetter setter) {
        ComposerNodeUpdater.updateCompositeKeyHash(hash, composer, value, setter);
    }
}
