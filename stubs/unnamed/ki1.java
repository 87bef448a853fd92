// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under the obfuscated host ki1.
package unnamed;

import java.util.Objects;

public final class ki1 {
    private ki1() {
    }

    public static boolean k(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
