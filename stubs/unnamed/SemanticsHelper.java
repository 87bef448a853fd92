// Stand-in for the semantics property setters merged under the name SemanticsHelper.
package unnamed;

import androidx.compose.ui.semantics.SemanticsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsHelper {
    private SemanticsHelper() {
    }

    /** SemanticsPropertyReceiver.contentDescription = value. */
    public static void setContentDescription(String value, SemanticsReceiver receiver) {
        SemanticsKt.setContentDescription((SemanticsPropertyReceiver) receiver, value);
    }
}
