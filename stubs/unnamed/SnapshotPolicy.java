// Stand-in for the runtime's structuralEqualityPolicy under the name SnapshotPolicy, a holder of a mutation policy:
// structuralEquality holds the real structural one.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class SnapshotPolicy {
    public static final SnapshotPolicy structuralEquality = new SnapshotPolicy(structural());

    final SnapshotMutationPolicy<Object> policy;

    SnapshotPolicy(SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
    }

    @SuppressWarnings("unchecked")
    static SnapshotMutationPolicy<Object> structural() {
        return (SnapshotMutationPolicy<Object>) (SnapshotMutationPolicy<?>) SnapshotStateKt.structuralEqualityPolicy();
    }
}
