// Stand-in for material3's LocalTypography under the merged name TypographyLocals: the same local.
package unnamed;

public final class TypographyLocals {
    public static final CompositionLocalKey localTypography = ThemeLocals.localTypography;

    private TypographyLocals() {
    }
}
