// Stand-in for material3's LocalColorScheme under the merged name ColorSchemeLocals: the same local.
package unnamed;

public final class ColorSchemeLocals {
    public static final CompositionLocalKey localColorScheme = LocalColorScheme.key;

    private ColorSchemeLocals() {
    }
}
