// Stand-in for material3's LocalShapes under the merged name ShapeLocals: the same local.
package unnamed;

public final class ShapeLocals {
    public static final CompositionLocalKey localShapes = (CompositionLocalKey) androidx.compose.material3.ThemeKt.getLocalShapes();
    public static final CompositionLocalKey Shapes = localShapes;

    private ShapeLocals() {
    }
}
