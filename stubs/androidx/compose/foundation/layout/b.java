// Stand-in for foundation-layout's BoxScopeInstance under its obfuscated class name b: align(alignment)
// forwards to the real-named BoxScope stand-in.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b {
    public static final b a = new b();

    private b() {
    }

    /** BoxScopeInstance.align(modifier, alignment). */
    public Modifier a(unnamed.Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align((Modifier) modifier, alignment);
    }
}
