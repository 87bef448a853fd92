// Stand-in for kotlin.jvm.internal.Intrinsics.compare under the merged name NumberCompare.
package unnamed;

public final class NumberCompare {
    private NumberCompare() {
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }
}
