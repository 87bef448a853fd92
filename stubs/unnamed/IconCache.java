// Stand-in for the backing fields of material icons built on first use, under the merged name IconCache.
package unnamed;

public final class IconCache {
    /** Icons.Outlined.FormatQuote, built by the post row's quote icon. */
    public static ImageVector outlinedFormatQuote;

    /** Icons.Filled.Event, built by the dashboard's scheduled-posts header. */
    public static VectorIcon eventIcon;

    /** Icons.Filled.RemoveCircleOutline, built by the feeds' remove button. */
    public static ImageVector removeCircleOutline;

    private IconCache() {
    }

    /** The timeline's Squads icon: Icons.Filled.Groups. */
    public static VectorIcon getSquadsIcon() {
        return androidx.compose.material.icons.IconsKt.materialIcon("Filled.Groups");
    }
}
