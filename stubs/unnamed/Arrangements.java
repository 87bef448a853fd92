// Stand-in for foundation-layout's Arrangement constants under the merged name Arrangements: the same objects.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final HorizontalArrangement start = (HorizontalArrangement) Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical center = Arrangement.INSTANCE.getCenter();

    private Arrangements() {
    }
}
