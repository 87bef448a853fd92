// Stand-in for Alignment.Companion's constants under the merged name AlignmentConstants: the same objects.
package unnamed;

import androidx.compose.ui.Alignment;

public final class AlignmentConstants {
    /** Alignment.Top, a Row's default vertical alignment. */
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
    /** Alignment.Start, a Column's default horizontal alignment. */
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    public static final VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
    /** Alignment.CenterVertically, a button row's vertical alignment. */
    public static final Alignment.Vertical CenterAlignment = Alignment.Companion.getCenterVertically();
    /** Alignment.CenterHorizontally, a sheet column's horizontal alignment. */
    public static final ColumnAlignment CenteredAlignment = Alignment.Companion.getCenterHorizontally();
    /** Alignment.TopStart, an emoji tile's content alignment. */
    public static final BoxAlignment StartAlignment = Alignment.Companion.getTopStart();

    /** Alignment.TopStart, a Box's default content alignment. */
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    /** The unread marker's Box alignment: Alignment.Center. */
    public static final Alignment boxAlignment = Alignment.Companion.getCenter();

    public static final HorizontalAlignment start = (HorizontalAlignment) Alignment.Companion.getStart();
    public static final HorizontalAlignment centerHorizontally = (HorizontalAlignment) Alignment.Companion.getCenterHorizontally();

    private AlignmentConstants() {
    }
}
