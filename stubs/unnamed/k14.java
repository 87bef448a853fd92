// Stand-in for the vector default fill type (NonZero) under the obfuscated host k14.
package unnamed;

public final class k14 {
    public static final int a = 0;

    private k14() {
    }
}
