// Stand-in for foundation's shape constants under their renamed name: CIRCLE and a are CircleShape.
package unnamed;

import androidx.compose.foundation.shape.CircleShapeKt;

public final class Shapes {
    public static final CornerShape CIRCLE = (CornerShape) CircleShapeKt.getCircleShape();
    public static final ShapeType a = CIRCLE;

    private Shapes() {
    }
}
