// Stand-in for material3's LinearProgressIndicator under the merged name ProgressIndicator: the
// determinate form, forwarding to its stand-in (colours, stroke cap and gap are not drawn).
package unnamed;

import androidx.compose.material3.ComponentsKt;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void linearProgressIndicator(ActionLambda progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, Composer composer, int changed) {
        // drawStopIndicator and changed are not passed on either.
        ComponentsKt.LinearProgressIndicator((Function0) progress, (androidx.compose.ui.Modifier) modifier, composer, 0, 0);
    }
}
