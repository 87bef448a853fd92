// Stand-in for the runtime's Updater.set under the obfuscated host sb3.
package unnamed;

public final class sb3 {
    private sb3() {
    }

    public static void c(Composer composer, NodeSetter setter, Object value) {
        ComposerSetter.set(composer, (NodeSetter) setter, value);
    }
}
