// Stand-in for the vector PathBuilder under its obfuscated name t81, with its commands' short names (r
// moveTo, p lineTo, j close, x and o vertical and horizontal lineToRelative, k curveTo, l curveToRelative,
// s reflectiveCurveTo, t reflectiveCurveToRelative); k holds the path's commands.
package unnamed;

import java.util.List;

public final class t81 extends PathBuilder {
    public final List<Object> k = nodes;

    public t81(int unused) {
        super(unused);
    }

    public void r(float x, float y) {
        moveTo(x, y);
    }

    public void p(float x, float y) {
        lineTo(x, y);
    }

    public void j() {
        close();
    }

    public void x(float dy) {
        verticalLineToRelative(dy);
    }

    public void o(float dx) {
        horizontalLineToRelative(dx);
    }

    public void k(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void l(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void s(float x2, float y2, float x3, float y3) {
        quadTo(x2, y2, x3, y3);
    }

    public void t(float dx2, float dy2, float dx3, float dy3) {
        relativeQuadTo(dx2, dy2, dx3, dy3);
    }

    public void q(float dx, float dy) {
        lineToRelative(dx, dy);
    }
}
