// Stand-in for Compose UI's Color under its renamed name, boxed: value is the packed colour, and BLACK
// and WHITE are Color.Black and Color.White packed.
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class ColorValue {
    public static final long BLACK = Color.Companion.getBlack().getValue();
    public static final long WHITE = Color.Companion.getWhite().getValue();
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
