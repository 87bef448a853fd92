// Stand-in for the material icon getter merged under the name LikeIconKt: a like notification's badge.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;

public final class LikeIconKt {
    private LikeIconKt() {
    }

    /** Icons.Filled.Favorite. */
    public static Painter likeIcon() {
        return FilledIconsKt.getFavorite(Filled.INSTANCE);
    }
}
