// Stand-in for Compose UI's Modifier.semantics under the merged name SemanticsModifier.
package unnamed;

import androidx.compose.ui.semantics.SemanticsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class SemanticsModifier {
    private SemanticsModifier() {
    }

    public static ComposeModifier semantics(Modifier modifier, boolean mergeDescendants, ValueAction properties) {
        return SemanticsKt.semantics((androidx.compose.ui.Modifier) modifier, mergeDescendants, (Function1) properties);
    }
}
