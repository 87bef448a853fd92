// Stand-in for foundation-layout's rowMeasurePolicy under the renamed file name RowKt.
package unnamed;

import androidx.compose.ui.Alignment;

public final class RowKt {
    private RowKt() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            VerticalAlignment alignment, Composer composer, int changed) {
        return RowMeasurePolicies.rowMeasurePolicy(arrangement, (Alignment.Vertical) alignment, composer, changed);
    }
}
