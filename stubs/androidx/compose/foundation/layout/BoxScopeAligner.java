// Stand-in for foundation-layout's BoxScopeInstance under the name BoxScopeAligner: align(alignment)
// forwards to the real-named BoxScope stand-in.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BoxScopeAligner {
    public static final BoxScopeAligner INSTANCE = new BoxScopeAligner();

    private BoxScopeAligner() {
    }

    /** BoxScopeInstance.align(modifier, alignment). */
    public Modifier align(unnamed.Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align((Modifier) modifier, alignment);
    }
}
