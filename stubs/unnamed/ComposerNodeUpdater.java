// Stand-in for the runtime's compound-key-hash setter helper under the merged name ComposerNodeUpdater.
package unnamed;

public final class ComposerNodeUpdater {
    private ComposerNodeUpdater() {
    }

    public static void updateCompositeKeyHash(int hash, ComposerImpl composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** ComposerSetter.set under this name (the notifications singletons swap the two). */
    public static void set(Composer composer, NodeSetter setter, Object value) {
        ComposerSetter.set(composer, setter, value);
    }

    /** An outlined new PathBuilder(1).moveTo(x, y), as the RSS screen's Timeline icon starts its path. */
    public static PathBuilder moveTo(float x, float y) {
        PathBuilder path = new PathBuilder(1);
        path.moveTo(x, y);
        return path;
    }
}
