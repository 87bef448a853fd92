// Stand-in for material3's LocalTypography under the obfuscated host jx3: the same local.
package unnamed;

public final class jx3 {
    public static final uj3 a = ThemeLocals.localTypography;

    private jx3() {
    }
}
