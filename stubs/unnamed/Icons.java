// Stand-in for library functions merged under the name Icons; each forwards to the real one.
package unnamed;

import androidx.compose.material.icons.Icons.Filled;
import androidx.compose.material.icons.filled.FilledIconsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Icons {
    private Icons() {
    }

    /** kotlinx.coroutines.flow.MutableStateFlow(value). */
    public static <T> MutableStateFlow<T> mutableStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** Icons.Filled.Info, the sign-in hint's icon (typed Painter at its call site). */
    public static Painter hintIcon() {
        return FilledIconsKt.getInfo(Filled.INSTANCE);
    }

    /** Icons.Filled.ArrowBack. */
    public static Painter arrowBack() {
        return FilledIconsKt.getArrowBack(Filled.INSTANCE);
    }

    /** arrowBack under the name the browser's back icon calls. */
    public static Painter backIcon() {
        return arrowBack();
    }
}
