// Stand-in for material3's ButtonDefaults under the obfuscated host pt: a_2 the object, d its
// textButtonColors(contentColor).
package unnamed;

import androidx.compose.material3.ButtonColors;

public final class pt {
    public static final ui2 a_2 = ButtonColorDefaults.instance;

    private pt() {
    }

    public static ButtonColors d(long contentColor, Composer composer) {
        return ButtonColorDefaults.textButtonColors(contentColor, composer);
    }
}
