// Stand-in for the material icon getter merged under the name RepostIconKt: a repost notification's badge.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;

public final class RepostIconKt {
    private RepostIconKt() {
    }

    /** Icons.Filled.Repeat. */
    public static Painter repostIcon() {
        return FilledIconsKt.getRepeat(Filled.INSTANCE);
    }
}
