// Stand-in for Compose UI's VectorKt under the merged name PathDefaults: the same default fill type.
package unnamed;

public final class PathDefaults {
    public static final int defaultFillType = VectorKt.defaultFillType;

    private PathDefaults() {
    }
}
