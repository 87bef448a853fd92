// Stand-in for kotlin.collections.CollectionsKt.listOf under the merged name ListFactory.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
