// Stand-in for foundation-layout's Box functions merged under the name BoxLayout: the content-less Box
// and the box measure policy.
package unnamed;

import androidx.compose.foundation.layout.LayoutsKt;

public final class BoxLayout {
    private BoxLayout() {
    }

    /** Box(modifier), with no content; as a layout does, it materializes the modifier's composed elements. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        LayoutsKt.Box(ModifierHelper.materialize(composer, modifier), null, false, null, composer, 0, 14);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static BoxMeasurePolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        // Builds a new policy each call; the library caches the default ones.
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
