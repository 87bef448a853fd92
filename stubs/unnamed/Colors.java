// Stand-in for Compose UI's Color constants under the merged name Colors, as packed longs.
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class Colors {
    public static final long white = Color.Companion.getWhite().getValue();
    public static final long black = Color.Companion.getBlack().getValue();
    public static final long Black = black;
    /** The video screens' background, and the fill of icons built in the Java. */
    public static final long backgroundColor = black;
    /** The video screens' icon tint, on their black bars. */
    public static final long iconTint = white;

    private Colors() {
    }
}
