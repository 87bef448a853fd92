// Stand-in for the runtime's mutableStateOf (j) and collectAsState (c) under the obfuscated host ib3.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class ib3 {
    private ib3() {
    }

    public static StateHolder<Object> j(Object value, v81 policy) {
        return MutableStateFactory.mutableStateOf(value, policy);
    }

    public static StateHolder<Object> c(StateFlow<?> flow, x50 composer) {
        return MutableStateFactory.collectAsState(flow, composer);
    }
}
