// Stand-in for kotlin.collections.joinToString under the merged name ListUtils (its default mask: bit 1
// prefix, bit 2 postfix, bit 5 transform).
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            ValueAction transform, int defaults) {
        // Bit 1 is unread, so a defaulted separator is not replaced by ", ".
        return CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (defaults & 32) != 0 ? null : (Function1) transform);
    }
}
