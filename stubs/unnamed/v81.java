// Stand-in for the runtime's structuralEqualityPolicy under its obfuscated name v81: G holds the real policy.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class v81 {
    public static final v81 G = new v81(structural());

    final SnapshotMutationPolicy<Object> policy;

    v81(SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
    }

    @SuppressWarnings("unchecked")
    static SnapshotMutationPolicy<Object> structural() {
        return (SnapshotMutationPolicy<Object>) (SnapshotMutationPolicy<?>) SnapshotStateKt.structuralEqualityPolicy();
    }
}
