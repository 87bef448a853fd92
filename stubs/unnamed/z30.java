// Stand-in for the runtime's ComposableLambdaImpl under its obfuscated name z30: the renamed one.
package unnamed;

public final class z30 extends ComposableLambdaImpl {
    public z30(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }
}
