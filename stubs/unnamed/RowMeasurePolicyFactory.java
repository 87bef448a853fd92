// Stand-in for foundation-layout's rowMeasurePolicy under the merged name RowMeasurePolicyFactory.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class RowMeasurePolicyFactory {
    private RowMeasurePolicyFactory() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, AlignmentVertical alignment, Composer composer, int changed) {
        return RowMeasurePolicies.rowMeasurePolicy((Arrangement.Horizontal) arrangement, (Alignment.Vertical) alignment, composer, changed);
    }
}
