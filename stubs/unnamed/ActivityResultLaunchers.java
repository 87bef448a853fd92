// Stand-in for activity-compose's rememberLauncherForActivityResult under the name ActivityResultLaunchers.
package unnamed;

import androidx.activity.compose.ActivityResultKt;
import kotlin.jvm.functions.Function1;

public final class ActivityResultLaunchers {
    private ActivityResultLaunchers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ResultLauncher rememberLauncherForActivityResult(GetContentContract contract, ValueAction onResult, ComposerImpl composer, int changed) {
        // The changed flags are ignored: 0 goes to the library call.
        return new ResultLauncher(ActivityResultKt.rememberLauncherForActivityResult(contract, (Function1) onResult, composer, 0));
    }
}
