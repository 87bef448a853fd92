// Stand-in for material3's TopAppBar under the merged name TopBarComposable: forwards to the TopAppBar stand-in.
package unnamed;

import androidx.compose.material3.ComponentsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopBarComposable {
    private TopBarComposable() {
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors); bit 2 and 4 of defaults: modifier and icon. */
    public static void topAppBar(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        // expandedHeight, windowInsets, colors ignored; material3 applies them.
        ComponentsKt.TopAppBar(title, (androidx.compose.ui.Modifier) modifier, navigationIcon, actions, composer, 0, defaults & 6);
    }
}
