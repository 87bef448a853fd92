// Stand-in for activity-compose's rememberLauncherForActivityResult under the name ActivityResultLaunchers.
package unnamed;

import androidx.activity.compose.ActivityResultKt;
import kotlin.jvm.functions.Function1;

public final class ActivityResultLaunchers {
    private ActivityResultLaunchers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ry1 rememberLauncherForActivityResult(GetContentContract contract, o41 onResult, x50 composer, int changed) {
        return new ry1(ActivityResultKt.rememberLauncherForActivityResult(contract, (Function1) onResult, composer, 0));
    }
}
