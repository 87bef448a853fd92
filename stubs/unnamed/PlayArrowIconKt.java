// Stand-in for Icons.Filled.PlayArrow under its renamed name.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;

public final class PlayArrowIconKt {
    private PlayArrowIconKt() {
    }

    public static ImageVector getPlayArrow() {
        return FilledIconsKt.getPlayArrow(Filled.INSTANCE);
    }
}
