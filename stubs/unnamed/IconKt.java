// Stand-in for material3's Icon under the merged name IconKt: forwards to IconComposable.
package unnamed;

public final class IconKt {
    private IconKt() {
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconComposable.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
