// Stand-in for foundation-layout's box measure policy under the merged name ColumnMeasureHelper: a Box
// node's content alignment (kept on the node; nothing is measured). measurePolicy is the same function.
package unnamed;

public final class ColumnMeasureHelper {
    private ColumnMeasureHelper() {
    }

    public static ColumnMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new ColumnMeasurePolicy(null, alignment);
    }

    public static ColumnMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
