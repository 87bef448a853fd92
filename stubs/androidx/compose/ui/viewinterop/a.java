// Stand-in for Compose UI's AndroidView under its obfuscated class name a: forwards to the AndroidView
// stand-in; a null update is its default.
package androidx.compose.ui.viewinterop;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a {
    private a() {
    }

    /** AndroidView(factory, modifier, update). */
    public static void b(Function1 factory, unnamed.Modifier modifier, Function1 update, unnamed.Composer composer, int changed) {
        AndroidViewKt.AndroidView(factory, (Modifier) modifier, update, composer, 0, update == null ? 4 : 0);
    }
}
