// Stand-in for material3's ColorScheme under the merged name ThemeColors, with the colour the dashboard
// reads as a packed long: iconTint is onSurfaceVariant. The renamed ColorScheme extends it.
package unnamed;

import androidx.compose.ui.graphics.Color;

public class ThemeColors extends androidx.compose.material3.ColorScheme {
    public final long iconTint;

    public ThemeColors(Color primary, Color onPrimary, Color secondary, Color tertiary, Color surface, Color onSurface,
            Color surfaceVariant, Color onSurfaceVariant, Color error) {
        super(primary, onPrimary, secondary, tertiary, surface, onSurface, surfaceVariant, onSurfaceVariant, error);
        iconTint = onSurfaceVariant.getValue();
    }
}
