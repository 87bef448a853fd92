// Stand-in for Alignment.Companion's constants under the obfuscated host t61: the same objects (q Center).
package unnamed;

import androidx.compose.ui.Alignment;

public final class t61 {
    public static final Alignment q = Alignment.Companion.getCenter();

    private t61() {
    }
}
