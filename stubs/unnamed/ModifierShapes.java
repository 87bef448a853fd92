// Stand-in for Compose UI's Modifier.clip under the merged name ModifierShapes: forwards to the clip stand-in.
package unnamed;

import androidx.compose.ui.draw.DrawKt;

public final class ModifierShapes {
    private ModifierShapes() {
    }

    public static androidx.compose.ui.Modifier clipTo(Modifier modifier, Shape shape) {
        return DrawKt.clip((androidx.compose.ui.Modifier) modifier, (androidx.compose.ui.graphics.Shape) shape);
    }
}
