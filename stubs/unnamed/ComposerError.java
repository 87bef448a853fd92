// Stand-in for the throw helpers merged under the name ComposerError.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ComposerError {
    private ComposerError() {
    }

    /** What Kotlin throws when no branch of an exhaustive when matches. */
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** What Kotlin's require throws. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** What Kotlin's checkNotNull throws. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** What Kotlin's error throws. */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }
}
