// Stand-in for Compose UI's VectorKt under its renamed name: the default path fill type, as VectorDefaults.
package unnamed;

public final class VectorKt {
    public static final int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;

    private VectorKt() {
    }
}
