// Stand-in for the runtime's Updater.set under the merged name ComposerSetter: applies a setter to the
// node being built when it is inserted or the value changed.
package unnamed;

import java.util.Objects;

public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static void set(Composer composer, NodeSetter setter, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** ComposerNodeUpdater.updateCompositeKeyHash under this name (the notifications singletons swap the two). */
    public static void updateCompositeKeyHash(int hash, ComposerImpl composer, int value, NodeUpdateKey setter) {
        ComposerNodeUpdater.updateCompositeKeyHash(hash, composer, value, setter);
    }
}
