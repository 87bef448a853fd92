// Stand-in for Icons.Filled.Close under its renamed name.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;

public final class CloseIconKt {
    private CloseIconKt() {
    }

    public static ImageVector getClose() {
        return FilledIconsKt.getClose(Filled.INSTANCE);
    }
}
