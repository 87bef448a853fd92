// Stand-in for the runtime's rememberComposableLambda (F) and activity-compose's
// rememberLauncherForActivityResult (G) under the obfuscated host ji1.
package unnamed;

import androidx.activity.compose.ActivityResultKt;
import kotlin.jvm.functions.Function1;

public final class ji1 {
    private ji1() {
    }

    public static ComposableLambdaImpl F(int key, Object block, q50 composer) {
        return ComposableLambdaFactory.create(key, block, composer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ry1 G(l3 contract, o41 onResult, x50 composer, int changed) {
        return new ry1(ActivityResultKt.rememberLauncherForActivityResult(contract, (Function1) onResult, composer, 0));
    }
}
