// Stand-in for material3's Surface under the merged name SurfaceComposable: forwards to the Surface stand-in.
package unnamed;

import androidx.compose.material3.ComponentsKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class SurfaceComposable {
    private SurfaceComposable() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    public static void surface(Modifier modifier, ShapeType shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Function2 content, Composer composer, int changed, int defaults) {
        // contentColor, elevations, border ignored; material3 applies them.
        ComponentsKt.Surface((androidx.compose.ui.Modifier) modifier, (Shape) shape, new Color(color), content, composer, 0, 0);
    }
}
