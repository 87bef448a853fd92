// Stand-in for foundation-layout's columnMeasurePolicy under the obfuscated host u10.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class u10 {
    private u10() {
    }

    public static w10 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
