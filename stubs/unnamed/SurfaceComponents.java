// Stand-in for material3's clickable Surface under the merged name SurfaceComponents: its trimmed argument
// list (onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource,
// content) forwards to the Surface stand-in.
package unnamed;

import androidx.compose.material3.ComponentsKt;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SurfaceComponents {
    private SurfaceComponents() {
    }

    public static void surface(ActionLambda onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, Object border, Object interactionSource, ComposableFunction2 content, Composer composer, int changed, int defaults) {
        // enabled, contentColor, elevation, border ignored; material3 applies them.
        ComponentsKt.Surface((Function0) onClick, (androidx.compose.ui.Modifier) modifier, (androidx.compose.ui.graphics.Shape) shape, new Color(color),
                (Function2) content, composer, 0, 0);
    }
}
