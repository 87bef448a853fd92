// Stand-in for Icons.Filled.Repeat (the repost icon) under its renamed name.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;

public final class ActionIconKt {
    private ActionIconKt() {
    }

    public static ImageVector getActionIcon() {
        return FilledIconsKt.getRepeat(Filled.INSTANCE);
    }
}
