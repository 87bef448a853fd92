// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under the merged name ObjectUtils.
package unnamed;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ComparisonUtils.areEqual(first, second);
    }
}
