// Stand-in for Compose UI's Modifier.clip under the merged name ModifierShapes: ClipModifier's under another name.
package unnamed;

public final class ModifierShapes {
    private ModifierShapes() {
    }

    public static androidx.compose.ui.Modifier clipTo(Modifier modifier, Shape shape) {
        return ClipModifier.clip(modifier, shape);
    }
}
