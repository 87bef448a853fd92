// Stand-in for material3's LocalTypography under the renamed file name TypographyKt: the same local.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyKt {
    public static final ProvidableCompositionLocal localTypography = ThemeLocals.localTypography;

    private TypographyKt() {
    }
}
