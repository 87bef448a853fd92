// Stand-in for the runtime's Updater.set under its renamed name: forwards to ComposerSetter.
package unnamed;

public final class Updater {
    private Updater() {
    }

    public static void set(Composer composer, k50 setter, Object value) {
        ComposerSetter.set(composer, (NodeSetter) setter, value);
    }
}
