// Stand-in for material3's TopAppBar under the merged name ScaffoldTopBar: its trimmed argument list
// (title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) forwards to the
// TopAppBar stand-in.
package unnamed;

import androidx.compose.material3.ComponentsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public final class ScaffoldTopBar {
    private ScaffoldTopBar() {
    }

    public static void topAppBar(ComposableFunction2 title, Modifier modifier, ComposableFunction2 navigationIcon, ComposableFunction3 actions,
            float expandedHeight, Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        ComponentsKt.TopAppBar((Function2) title, Modifiers.or(modifier, defaults, 2), (Function2) navigationIcon, (Function3) actions, composer, 0,
                (navigationIcon == null ? 4 : 0) | (actions == null ? 8 : 0));
    }
}
