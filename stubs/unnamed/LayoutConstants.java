// Stand-in for library members merged under the name LayoutConstants: the Icons.Filled.Add getter.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;

public final class LayoutConstants {
    private LayoutConstants() {
    }

    public static Painter add() {
        return FilledIconsKt.getAdd(Filled.INSTANCE);
    }

    public static IconImage addIcon() {
        return (IconImage) add();
    }
}
