// Stand-in for Alignment.Companion's constants under the obfuscated host t61: the same objects (m TopStart,
// q Center, v Top, y Start).
package unnamed;

import androidx.compose.ui.Alignment;

public final class t61 {
    public static final Alignment q = Alignment.Companion.getCenter();

    private t61() {
    }

    public static final Alignment m = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical v = Alignment.Companion.getTop();
    public static final Alignment.Horizontal y = Alignment.Companion.getStart();
}
