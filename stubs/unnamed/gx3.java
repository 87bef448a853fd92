// Stand-in for kotlin.io's closeFinally under the obfuscated host gx3: closes the stream, keeping the
// first failure.
package unnamed;

import java.io.Closeable;

public final class gx3 {
    private gx3() {
    }

    public static void n(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
