// Stand-in for material3's LocalColorScheme under the renamed file name ColorSchemeKt: the same local.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeKt {
    public static final ProvidableCompositionLocal localColorScheme = LocalColorScheme.key;

    private ColorSchemeKt() {
    }
}
