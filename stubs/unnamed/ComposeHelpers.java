// Stand-in for library functions merged under the name ComposeHelpers; each forwards to the real one.
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** The runtime's compound-key-hash setter helper. */
    public static void updateCompositeKeyHash(int hash, ComposerImpl composer, int value, NodeUpdateKey setter) {
        ComposerNodeUpdater.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** A three-part string template. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
