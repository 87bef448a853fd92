// Stand-in for Kotlin's require failure under the merged name Failures: throws what it names.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
