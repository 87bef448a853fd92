// Stand-in for material3's LocalColorScheme under the renamed file name ColorSchemeKt: the same local.
package unnamed;

public final class ColorSchemeKt {
    public static final ProvidableCompositionLocal localColorScheme = LocalColorScheme.key;

    private ColorSchemeKt() {
    }
}
