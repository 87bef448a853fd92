// Stand-in for library functions merged under the name UpdateChangedFlags; each forwards to the real one.
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateChangedFlags {
    private UpdateChangedFlags() {
    }

    /** kotlinx.coroutines.flow.asStateFlow: a read-only view of the flow. */
    public static <T> StateFlowHolder<T> asStateFlow(MutableStateFlow<T> flow) {
        return new StateFlowHolder<>(FlowKt.asStateFlow(flow));
    }
}
