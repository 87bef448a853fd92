// Stand-in for the runtime's compound-key-hash setter helper under the renamed name ComposeNodeHelper:
// forwards to ComposerNodeUpdater.
package unnamed;

public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    public static void updateCompositeKeyHash(int hash, ComposerImpl composer, int value, NodeSetter setter) {
        ComposerNodeUpdater.updateCompositeKeyHash(hash, composer, value, setter);
    }
}
