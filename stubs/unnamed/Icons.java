// Stand-in for library functions merged under the name Icons; each forwards to the real one.
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

public final class Icons {
    private Icons() {
    }

    /** kotlinx.coroutines.flow.MutableStateFlow(value). */
    public static <T> MutableFlowSource<T> mutableStateFlow(T value) {
        return new MutableFlowSource<>(StateFlowKt.MutableStateFlow(value));
    }
}
