// Stand-in for the precondition helpers merged under the name Preconditions.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalArgumentException with the message and its detail. */
    public static void failWithDetail(String message, String detail) {
        throw new IllegalArgumentException(message + detail);
    }
}
