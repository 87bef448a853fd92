// Stand-in for foundation-layout's rowMeasurePolicy under the obfuscated host d33.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class d33 {
    private d33() {
    }

    public static e33 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, q50 composer, int changed) {
        return RowMeasurePolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
