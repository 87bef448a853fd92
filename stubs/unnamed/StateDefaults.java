// Stand-in for library members merged under the name StateDefaults: structuralEqualityPolicy (the same
// policy as SnapshotPolicy.structuralEquality) and SegmentedButtonDefaults.itemShape.
package unnamed;

public final class StateDefaults extends SnapshotPolicy {
    public static final StateDefaults STRUCTURAL = new StateDefaults();

    private StateDefaults() {
        super(structural());
    }

    /** SegmentedButtonDefaults.itemShape(index, count = 2): a named shape (nothing is drawn). */
    public static SegmentShape segmentShape(int index, Composer composer) {
        // Count always 2; material3's shape rounds corners.
        return new SegmentShape() {
            @Override
            public String toString() {
                return "SegmentShape " + index + " of 2";
            }
        };
    }
}
