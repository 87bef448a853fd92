// Stand-in for foundation-layout's Spacer under the renamed file name SpacerKt (composer first, no flags).
package unnamed;

import androidx.compose.foundation.layout.LayoutsKt;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        LayoutsKt.Spacer((androidx.compose.ui.Modifier) modifier, composer, 0);
    }
}
