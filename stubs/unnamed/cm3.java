// Stand-in for material3's Surface under the obfuscated host cm3.
package unnamed;

public final class cm3 {
    private cm3() {
    }

    public static void a(Modifier modifier, ShapeType shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, ComposableFunction2 content, q50 composer, int changed, int defaults) {
        SurfaceComposable.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed,
                defaults);
    }
}
