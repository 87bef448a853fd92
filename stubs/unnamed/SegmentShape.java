// Stand-in for the Shape a segmented button takes, under its renamed name.
package unnamed;

public interface SegmentShape extends androidx.compose.ui.graphics.Shape {
}
