// Stand-in for material3's Icon under the obfuscated host fd1.
package unnamed;

public final class fd1 {
    private fd1() {
    }

    public static void a(me1 icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconComposable.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
