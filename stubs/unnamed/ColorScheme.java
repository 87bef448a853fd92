// Stand-in for material3's ColorScheme under its renamed name: the object every colour scheme is, with
// the colours the decompiled Java reads as packed longs. hintColor is onSurfaceVariant, labelColor primary.
package unnamed;

import androidx.compose.ui.graphics.Color;

public class ColorScheme extends ThemeColors {
    public final long hintColor;
    public final long onSurfaceVariant;
    public final long onSurface;
    /** primary. */
    public final long a;
    public final long labelColor;
    public final long surfaceVariant;
    /** outline, which this stand-in's scheme does not keep apart from onSurfaceVariant. */
    public final long outline;
    public final long primary;
    public final long surface;
    public final long error;
    public final long secondary;

    public ColorScheme(Color primary, Color onPrimary, Color secondary, Color tertiary, Color surface, Color onSurface,
            Color surfaceVariant, Color onSurfaceVariant, Color error) {
        super(primary, onPrimary, secondary, tertiary, surface, onSurface, surfaceVariant, onSurfaceVariant, error);
        hintColor = onSurfaceVariant.getValue();
        this.onSurfaceVariant = hintColor;
        this.onSurface = onSurface.getValue();
        a = primary.getValue();
        labelColor = primary.getValue();
        this.surfaceVariant = surfaceVariant.getValue();
        outline = hintColor;
        this.primary = primary.getValue();
        this.surface = surface.getValue();
        this.error = error.getValue();
        this.secondary = secondary.getValue();
    }
}
