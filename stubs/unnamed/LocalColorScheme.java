// Stand-in for material3's LocalColorScheme under its renamed name: the same local.
package unnamed;

public final class LocalColorScheme {
    public static final CompositionLocalKey key = (CompositionLocalKey) androidx.compose.material3.ThemeKt.getLocalColorScheme();
    public static final CompositionLocalKey KEY = key;
    public static final CompositionLocalKey local = key;
    public static final CompositionLocalKey Key = key;

    private LocalColorScheme() {
    }
}
