// Stand-in for the obfuscated host e02 of an icon getter: p is Icons.Filled.Add, z
// caches Icons.Filled.PhotoLibrary.
package unnamed;

public final class e02 {
    /** The Icons.Filled.PhotoLibrary cache. */
    public static me1 z;

    private e02() {
    }

    public static me1 p() {
        return androidx.compose.material.icons.IconsKt.materialIcon("Filled.Add");
    }
}
