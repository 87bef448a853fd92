// Stand-in for material3's LocalColorScheme under the obfuscated host n10: the same local.
package unnamed;

public final class n10 {
    public static final uj3 a = LocalColorScheme.key;

    private n10() {
    }
}
