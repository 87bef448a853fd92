// Stand-in for the vector PathBuilder under its obfuscated name t81, with the short names of its
// commands (r moveTo, p lineTo, j close, x and o vertical and horizontal lineToRelative, k curveTo, l
// curveToRelative, s reflectiveCurveTo, t reflectiveCurveToRelative); k holds the path's commands.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class t81 {
    public final List<String> k = new ArrayList<>();

    public t81(int unused) {
    }

    private void add(String command, float... args) {
        StringBuilder out = new StringBuilder(command);
        for (float arg : args) {
            out.append(' ').append(arg);
        }
        k.add(out.toString());
    }

    public void r(float x, float y) {
        add("M", x, y);
    }

    public void p(float x, float y) {
        add("L", x, y);
    }

    public void j() {
        add("Z");
    }

    public void x(float dy) {
        add("v", dy);
    }

    public void o(float dx) {
        add("h", dx);
    }

    public void k(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("C", x1, y1, x2, y2, x3, y3);
    }

    public void l(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add("c", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void s(float x2, float y2, float x3, float y3) {
        add("S", x2, y2, x3, y3);
    }

    public void t(float dx2, float dy2, float dx3, float dy3) {
        add("s", dx2, dy2, dx3, dy3);
    }
}
