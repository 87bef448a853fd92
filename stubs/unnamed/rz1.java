// Stand-in for library functions under the obfuscated host rz1: Dialog (b), verticalScroll (j0) and
// rememberScrollState (V).
package unnamed;

import androidx.compose.foundation.ScrollState;

public final class rz1 {
    private rz1() {
    }

    public static void b(Callback onDismissRequest, rl0 properties, ComposableFunction2 content, ComposerImpl composer, int changed) {
        FoundationComposables.dialog(Callback.unit(onDismissRequest), properties, content, composer, changed);
    }

    public static ComposeModifier j0(Modifier modifier, ScrollState state) {
        return (ComposeModifier) FoundationComposables.verticalScroll(modifier, state);
    }

    public static ScrollState V(Composer composer) {
        return FoundationComposables.rememberScrollState(composer);
    }
}
