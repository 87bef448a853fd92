// Stand-in for Compose UI's vector PathBuilder under the merged name PathNodeBuilder: a PathBuilder with
// the absolute horizontal and vertical lines.
package unnamed;

public final class PathNodeBuilder extends PathBuilder {
    public PathNodeBuilder(int defaults) {
        super(defaults);
    }

    public void horizontalLineTo(float x) {
        add("H", x);
    }

    public void verticalLineTo(float y) {
        add("V", y);
    }
}
