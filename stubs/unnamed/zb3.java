// Stand-in for material3's LocalShapes under the obfuscated host zb3: the same local.
package unnamed;

public final class zb3 {
    public static final uj3 a = ShapeLocals.localShapes;

    private zb3() {
    }
}
