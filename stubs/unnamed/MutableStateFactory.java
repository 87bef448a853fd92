// Stand-in for library functions merged under the name MutableStateFactory; each forwards to the real one.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;

public final class MutableStateFactory {
    private MutableStateFactory() {
    }

    public static StateHolder<Object> mutableStateOf(Object value, SnapshotPolicy policy) {
        return StateHolder.of(SnapshotStateKt.mutableStateOf(value, policy.policy));
    }

    /** StateFlow.collectAsState(): the flow's value, recomposing when it changes. */
    public static StateHolder<Object> collectAsState(StateFlow<?> flow, Composer composer) {
        return StateHolder.of(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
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
