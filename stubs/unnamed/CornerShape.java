// Stand-in for foundation's CornerBasedShape under its renamed name: the type of CircleShape.
package unnamed;

public interface CornerShape extends ShapeType, androidx.compose.ui.graphics.Shape {
}
