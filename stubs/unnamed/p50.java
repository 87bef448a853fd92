// Stand-in for Composer.Empty under the obfuscated host p50: the same object.
package unnamed;

public final class p50 {
    public static final Object a = ComposerEmptyMarker.EMPTY;

    private p50() {
    }
}
