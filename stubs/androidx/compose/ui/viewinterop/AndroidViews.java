// Stand-in for Compose UI's AndroidView under the name AndroidViews: forwards to the AndroidView
// stand-in; a null update is its default.
package androidx.compose.ui.viewinterop;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AndroidViews {
    private AndroidViews() {
    }

    /** AndroidView(factory, modifier, update). */
    public static void androidView(Function1 factory, unnamed.Modifier modifier, Function1 update, unnamed.Composer composer, int changed) {
        AndroidViewKt.AndroidView(factory, (Modifier) modifier, update, composer, 0, update == null ? 4 : 0);
    }
}
