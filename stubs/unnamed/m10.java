// Stand-in for material3's ColorScheme under its obfuscated name m10, with the colours the decompiled
// Java reads as packed longs under their letters (a primary, i onSecondaryContainer, here secondary; p
// surface, r surfaceVariant, s
// onSurfaceVariant, w error). The renamed colour schemes extend it.
package unnamed;

import androidx.compose.ui.graphics.Color;

public class m10 extends androidx.compose.material3.ColorScheme {
    public final long a;
    public final long i;
    public final long p;
    public final long r;
    public final long s;
    public final long w;

    public m10(Color primary, Color onPrimary, Color secondary, Color tertiary, Color surface, Color onSurface, Color surfaceVariant,
            Color onSurfaceVariant, Color error) {
        super(primary, onPrimary, secondary, tertiary, surface, onSurface, surfaceVariant, onSurfaceVariant, error);
        a = primary.getValue();
        i = secondary.getValue();
        p = surface.getValue();
        r = surfaceVariant.getValue();
        s = onSurfaceVariant.getValue();
        w = error.getValue();
    }
}
