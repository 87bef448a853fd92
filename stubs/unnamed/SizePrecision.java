// Stand-in for Coil's Precision.
package unnamed;

public enum SizePrecision {
    EXACT,
    INEXACT,
    AUTOMATIC
}
