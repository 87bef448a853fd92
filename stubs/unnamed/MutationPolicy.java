// Stand-in for the runtime's structuralEqualityPolicy under the merged name MutationPolicy: the same policy as SnapshotPolicy.structuralEquality.
package unnamed;

public final class MutationPolicy extends SnapshotPolicy {
    public static final MutationPolicy structural = new MutationPolicy();

    private MutationPolicy() {
        super(structural());
    }
}
