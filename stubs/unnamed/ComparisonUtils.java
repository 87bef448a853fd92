// Stand-in for library functions merged under the name ComparisonUtils; each forwards to the real one.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    /** kotlin.jvm.internal.Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
