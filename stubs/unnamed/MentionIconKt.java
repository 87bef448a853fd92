// Stand-in for the material icon getter merged under the name MentionIconKt: a mention notification's badge.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;

public final class MentionIconKt {
    private MentionIconKt() {
    }

    /** Icons.Filled.AlternateEmail. */
    public static Painter mentionIcon() {
        return FilledIconsKt.getAlternateEmail(Filled.INSTANCE);
    }
}
