// Stand-in for foundation-layout's RowMeasurePolicy: a row node's arrangement and alignment (kept on the
// node; nothing is measured).
package unnamed;

public final class RowMeasurePolicy implements MeasurePolicy {
    public final Object arrangement;
    public final Object alignment;

    RowMeasurePolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
