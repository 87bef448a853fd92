// Stand-in for Compose UI's Modifier.clip under the merged name ClipModifier: forwards to the clip stand-in.
package unnamed;

import androidx.compose.ui.draw.DrawKt;
import androidx.compose.ui.graphics.Shape;

public final class ClipModifier {
    private ClipModifier() {
    }

    public static androidx.compose.ui.Modifier clip(Modifier modifier, ShapeType shape) {
        return DrawKt.clip((androidx.compose.ui.Modifier) modifier, (Shape) shape);
    }
}
