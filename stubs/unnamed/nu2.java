// Stand-in for the obfuscated host nu2 of an icon cache: k holds Icons.Filled.RemoveCircleOutline once built.
package unnamed;

public final class nu2 {
    public static me1 k;

    private nu2() {
    }
}
