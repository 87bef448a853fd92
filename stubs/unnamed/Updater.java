// Stand-in for the runtime's Updater.set under its renamed name: forwards to ComposerSetter.
package unnamed;

public final class Updater {
    private Updater() {
    }

    public static void set(Composer composer, NodeSetter setter, Object value) {
        ComposerSetter.set(composer, setter, value);
    }
}
