// Stand-in for material3's LocalTypography under its renamed name: the same local.
package unnamed;

public final class ThemeLocals {
    public static final CompositionLocalKey localTypography = (CompositionLocalKey) androidx.compose.material3.ThemeKt.getLocalTypography();
    public static final CompositionLocalKey TYPOGRAPHY = localTypography;
    public static final CompositionLocalKey typography = localTypography;
    public static final CompositionLocalKey Typography = localTypography;

    private ThemeLocals() {
    }
}
