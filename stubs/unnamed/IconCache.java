// Stand-in for the backing fields of material icons built on first use, under the merged name IconCache.
package unnamed;

public final class IconCache {
    /** Icons.Outlined.FormatQuote, built by the post row's quote icon. */
    public static ImageVector outlinedFormatQuote;

    private IconCache() {
    }
}
