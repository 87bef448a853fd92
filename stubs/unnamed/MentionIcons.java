// Stand-in for the Icons.Filled.AlternateEmail getter under the merged name MentionIcons.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;

public final class MentionIcons {
    private MentionIcons() {
    }

    public static IconImage mentionIcon() {
        return FilledIconsKt.getAlternateEmail(Filled.INSTANCE);
    }
}
