// Stand-in for kotlin.collections' collectionSizeOrDefault under the merged name CollectionSizer.
package unnamed;

import java.util.Collection;

public final class CollectionSizer {
    private CollectionSizer() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
