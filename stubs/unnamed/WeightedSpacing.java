// Stand-in for foundation-layout's Arrangement.SpacedAligned (spacedBy) under its renamed name.
package unnamed;

import androidx.compose.ui.unit.Dp;

public class WeightedSpacing extends androidx.compose.foundation.layout.Arrangement.SpacedAligned {
    public WeightedSpacing(float space, boolean rtlMirror, Arrangement alignment) {
        super(new Dp(space), rtlMirror, alignment);
    }
}
