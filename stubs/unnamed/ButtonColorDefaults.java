// Stand-in for material3's ButtonDefaults under the merged name ButtonColorDefaults.
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.ui.graphics.Color;

public final class ButtonColorDefaults {
    public static final ButtonColorsProvider instance = new ButtonColorsProvider();

    private ButtonColorDefaults() {
    }

    /** ButtonDefaults.textButtonColors(contentColor = ...). */
    public static ButtonColors textButtonColors(long contentColor, Composer composer) {
        // Ignores the composer, which the real composable call takes.
        return ButtonDefaults.INSTANCE.textButtonColors(new Color(contentColor));
    }
}
