// Stand-in for library functions merged under the name UpdateChangedFlags; each forwards to the real one.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ShapesKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class UpdateChangedFlags {
    /** RectangleShape. */
    public static final SharedConstant rectangleShape = ShapesKt.getRectangleShape();
    /** rectangleShape, as Modifier.background's default shape. */
    public static final OutlineShape DefaultShape = rectangleShape;

    private UpdateChangedFlags() {
    }

    /** The runtime's updateChangedFlags: the changed flags a restart passes on. */
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** kotlinx.coroutines.flow.asStateFlow: a read-only view of the flow. */
    public static <T> StateFlow<T> asStateFlow(MutableStateFlow<T> flow) {
        return FlowKt.asStateFlow(flow);
    }

    /** Icons.Filled.Refresh. */
    public static Painter refresh() {
        return FilledIconsKt.getRefresh(Filled.INSTANCE);
    }

    /** The same as update, under its other name. */
    public static int updateChangedFlags(int flags) {
        return update(flags);
    }
}
