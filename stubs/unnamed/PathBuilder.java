// Stand-in for Compose UI's vector PathBuilder under its renamed name: nodes collects the path's
// commands as path-data strings (the art is not drawn).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PathBuilder {
    /**
     * Holds command strings, unlike Compose, whose nodes are PathNode objects.
     */
    public final List<Object> nodes = new ArrayList<>();

    public PathBuilder(int unused) {
    }

    protected void add(String command, float... values) {
        StringBuilder node = new StringBuilder(command);
        for (float value : values) {
            node.append(' ').append(value);
        }
        nodes.add(node.toString());
    }

    public void moveTo(float x, float y) {
        add("M", x, y);
    }

    public void lineTo(float x, float y) {
        add("L", x, y);
    }

    public void lineToRelative(float dx, float dy) {
        add("l", dx, dy);
    }

    public void horizontalLineTo(float x) {
        add("H", x);
    }

    public void verticalLineTo(float y) {
        add("V", y);
    }

    public void horizontalLineToRelative(float dx) {
        add("h", dx);
    }

    public void verticalLineToRelative(float dy) {
        add("v", dy);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx, float dy) {
        add("c", dx1, dy1, dx2, dy2, dx, dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x, float y) {
        add("C", x1, y1, x2, y2, x, y);
    }

    /** curveToRelative under the RSS screen's name. */
    public void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx, float dy) {
        curveToRelative(dx1, dy1, dx2, dy2, dx, dy);
    }

    /** lineToRelative under the RSS screen's name. */
    public void relativeLineTo(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    /** reflectiveCurveToRelative, which the RSS screen names relativeQuadTo. */
    public void relativeQuadTo(float dx2, float dy2, float dx, float dy) {
        add("s", dx2, dy2, dx, dy);
    }

    /** reflectiveCurveTo, which the RSS screen names quadTo. */
    public void quadTo(float x2, float y2, float x, float y) {
        add("S", x2, y2, x, y);
    }

    public void close() {
        add("Z");
    }
}
