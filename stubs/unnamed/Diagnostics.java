// Stand-in for the check helpers merged under the name Diagnostics.
package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    /** What Kotlin's checkNotNull throws. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
