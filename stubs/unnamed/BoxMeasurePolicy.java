// Stand-in for foundation-layout's Box measure policy under the merged name BoxMeasurePolicy: a box node's
// alignment (kept on the node; nothing is measured), and create, the same policy ColumnMeasureHelper makes
// for a box.
package unnamed;

public final class BoxMeasurePolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    BoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static MeasurePolicy create(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return ColumnMeasureHelper.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
