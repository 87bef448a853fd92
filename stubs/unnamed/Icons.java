// Stand-in for the material icon getters merged under the name Icons.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;

public final class Icons {
    private Icons() {
    }

    /** Icons.Filled.Info, the sign-in hint's icon (typed Painter at its call site). */
    public static Painter hintIcon() {
        return FilledIconsKt.getInfo(Filled.INSTANCE);
    }
}
