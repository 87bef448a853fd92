// Stand-in for foundation-layout's Box measure policy under the merged name BoxMeasurePolicies: the same
// function as ColumnMeasureHelper.boxMeasurePolicy.
package unnamed;

public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    public static MeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return ColumnMeasureHelper.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
