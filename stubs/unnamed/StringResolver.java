// Stand-in for Compose UI's stringResource under the merged name StringResolver.
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResolver {
    private StringResolver() {
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
