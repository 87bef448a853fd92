// Stand-in for the backing field of Icons.Filled.ViewColumn, built on first use, under the name ColumnIconCache.
package unnamed;

public final class ColumnIconCache {
    public static VectorIcon viewColumnIcon;

    private ColumnIconCache() {
    }
}
