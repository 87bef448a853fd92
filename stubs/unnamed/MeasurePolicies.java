// Stand-in for foundation-layout's columnMeasurePolicy under the merged name MeasurePolicies.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    public static ColumnMeasurePolicy measurePolicy(ColumnArrangement arrangement, ColumnAlignment alignment, Composer composer, int changed) {
        return ColumnMeasurePolicies.columnMeasurePolicy((Arrangement.Vertical) arrangement, (Alignment.Horizontal) alignment, composer, changed);
    }
}
