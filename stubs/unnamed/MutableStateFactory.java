// Stand-in for library functions merged under the name MutableStateFactory; each forwards to the real one.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

public final class MutableStateFactory {
    private MutableStateFactory() {
    }

    /** The runtime's State as the decompiled Java holds it: equal holders hold the same State. */
    private record Holder(State<?> state) implements MutableStateHolder {
        @Override
        public Object getValue() {
            return state.getValue();
        }
    }

    /** StateFlow.collectAsState(). */
    public static MutableStateHolder collectAsState(StateFlow<?> flow, Composer composer) {
        return new Holder(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }

    /** Icons.Filled.Settings. */
    public static Painter settingsIcon() {
        return FilledIconsKt.getSettings(Filled.INSTANCE);
    }

    /** Icons.Filled.Settings under the RSS screen's name. */
    public static Painter settings() {
        return settingsIcon();
    }
}
