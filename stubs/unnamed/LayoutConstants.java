// Stand-in for library members merged under the name LayoutConstants: the Icons.Filled.Add getter, and
// Arrangement.Top, Start and SpaceBetween (ContentStart and TopStart are Top and Start under other names).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;

public final class LayoutConstants {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    public static final ColumnArrangement ContentStart = top;
    public static final Arrangement.Horizontal TopStart = start;

    private LayoutConstants() {
    }

    public static Painter add() {
        return FilledIconsKt.getAdd(Filled.INSTANCE);
    }

    public static IconImage addIcon() {
        return (IconImage) add();
    }
}
