// Stand-in for the material icon getter merged under the name FallbackIconKt: the badge of a notification of another reason.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;

public final class FallbackIconKt {
    private FallbackIconKt() {
    }

    /** Icons.Filled.Notifications. */
    public static Painter fallbackIcon() {
        return FilledIconsKt.getNotifications(Filled.INSTANCE);
    }
}
