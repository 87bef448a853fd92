// Stand-in for library members under the obfuscated host wg1: RectangleShape (f) and the runtime's
// updateChangedFlags (c0).
package unnamed;

public final class wg1 {
    public static final OutlineShape f = (OutlineShape) androidx.compose.ui.graphics.ShapesKt.getRectangleShape();

    private wg1() {
    }

    public static int c0(int flags) {
        return UpdateChangedFlags.updateChangedFlags(flags);
    }
}
