// Stand-in for foundation-layout's Box measure policy under the obfuscated host vr.
package unnamed;

public final class vr {
    private vr() {
    }

    public static MeasurePolicy e(Object alignment, boolean propagateMinConstraints) {
        return ColumnMeasureHelper.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
