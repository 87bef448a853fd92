// Stand-in for library functions merged under the name FoundationComposables: Compose UI's Dialog and
// foundation's verticalScroll and rememberScrollState, each forwarding to its stand-in.
package unnamed;

import androidx.compose.foundation.FoundationKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.window.DialogKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class FoundationComposables {
    private FoundationComposables() {
    }

    /** Dialog(onDismissRequest, properties, content), no default mask. */
    public static void dialog(ActionLambda onDismissRequest, DialogProperties properties, ComposableFunction2 content, Composer composer,
            int changed) {
        DialogKt.Dialog((Function0) onDismissRequest, properties, (Function2) content, composer, 0, 0);
    }

    public static ComposeModifier verticalScroll(Modifier modifier, ScrollState state) {
        return FoundationKt.verticalScroll((androidx.compose.ui.Modifier) modifier, state);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return FoundationKt.rememberScrollState(0, composer, 0, 1);
    }
}
