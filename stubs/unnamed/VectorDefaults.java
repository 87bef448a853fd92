// Stand-in for Compose UI's vector defaults under their renamed name: DefaultFillType, PathFillType.NonZero.
package unnamed;

public final class VectorDefaults {
    public static final int DEFAULT_FILL_TYPE = 0;
    public static final int FillType = DEFAULT_FILL_TYPE;
    public static final int defaultFillType = DEFAULT_FILL_TYPE;

    private VectorDefaults() {
    }
}
