// Stand-in for Compose UI's DialogProperties under its obfuscated name rl0.
package unnamed;

public final class rl0 extends DialogProperties {
    public rl0(int flags) {
        super(flags);
    }
}
