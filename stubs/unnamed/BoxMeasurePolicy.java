// Stand-in for foundation-layout's Box measure policy under the merged name BoxMeasurePolicy: the same
// policy ColumnMeasureHelper makes for a box.
package unnamed;

public final class BoxMeasurePolicy {
    private BoxMeasurePolicy() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static MeasurePolicy create(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return ColumnMeasureHelper.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
