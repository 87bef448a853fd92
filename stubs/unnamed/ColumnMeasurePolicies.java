// Stand-in for foundation-layout's columnMeasurePolicy under the merged name ColumnMeasurePolicies.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Makes a new policy on every call; the real one remembers it.
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
