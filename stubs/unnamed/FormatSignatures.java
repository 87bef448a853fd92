// Stand-in for Coil's GIF header signatures.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class FormatSignatures {
    public static final byte[] PRIMARY = "GIF87a".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] SECONDARY = "GIF89a".getBytes(StandardCharsets.US_ASCII);

    private FormatSignatures() {
    }
}
