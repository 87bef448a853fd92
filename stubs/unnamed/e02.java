// Stand-in for the obfuscated host e02 of an icon getter: p is Icons.Filled.Add.
package unnamed;

public final class e02 {
    private e02() {
    }

    public static me1 p() {
        return androidx.compose.material.icons.IconsKt.materialIcon("Filled.Add");
    }
}
