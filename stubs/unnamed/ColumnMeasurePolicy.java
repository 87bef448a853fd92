// Stand-in for foundation-layout's ColumnMeasurePolicy: a column node's arrangement and alignment (kept
// on the node; nothing is measured).
package unnamed;

public final class ColumnMeasurePolicy implements MeasurePolicy {
    public final Object arrangement;
    public final Object alignment;

    ColumnMeasurePolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
