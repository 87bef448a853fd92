// Stand-in for foundation's shape constants under the merged name ShapeDefaults: Circle is CircleShape.
package unnamed;

import androidx.compose.foundation.shape.CircleShapeKt;

public final class ShapeDefaults {
    public static final Shape Circle = CircleShapeKt.getCircleShape();

    private ShapeDefaults() {
    }
}
