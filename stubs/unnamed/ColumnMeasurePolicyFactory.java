// Stand-in for foundation-layout's columnMeasurePolicy under the merged name ColumnMeasurePolicyFactory:
// the same function as ColumnMeasureHelper.columnMeasurePolicy.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class ColumnMeasurePolicyFactory {
    private ColumnMeasurePolicyFactory() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnMeasureHelper.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
