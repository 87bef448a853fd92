// Stand-in for the obfuscated host k22 of an icon cache: e holds Icons.Filled.Clear once built.
package unnamed;

public final class k22 {
    public static me1 e;

    private k22() {
    }
}
