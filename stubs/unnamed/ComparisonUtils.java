// Stand-in for library functions merged under the name ComparisonUtils; each forwards to the real one.
package unnamed;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;
import java.security.GeneralSecurityException;
import kotlin.jvm.internal.Intrinsics;

public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    /** kotlin.jvm.internal.Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** areEqual under its other name. */
    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Tink's KeyTemplates.get. */
    public static KeyTemplate keyTemplate(String name) throws GeneralSecurityException {
        return KeyTemplates.get(name);
    }
}
