// Stand-in for foundation-layout's box measure policy under the merged name ColumnMeasureHelper: a Box
// node's content alignment (kept on the node; nothing is measured). measurePolicy is the same function;
// columnMeasurePolicy is foundation-layout's, merged under the same name.
package unnamed;

public final class ColumnMeasureHelper {
    private ColumnMeasureHelper() {
    }

    public static ColumnMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is dropped; only the alignment is kept.
        return new ColumnMeasurePolicy(null, alignment);
    }

    public static ColumnMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnMeasurePolicies.columnMeasurePolicy(arrangement, (androidx.compose.ui.Alignment.Horizontal) alignment, composer, changed);
    }
}
