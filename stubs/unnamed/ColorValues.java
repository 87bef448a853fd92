// Stand-in for Compose UI's Color constants under the merged name ColorValues: forwards to Colors.
package unnamed;

public final class ColorValues {
    public static final long black = Colors.black;

    private ColorValues() {
    }
}
