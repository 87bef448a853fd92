// Stand-in for the image source Coil fetches (okio's BufferedSource over the fetched bytes).
package unnamed;

import java.util.Arrays;

public final class ByteSource {
    private final byte[] bytes;

    public ByteSource(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A fresh reader over the same bytes. */
    public ByteSource openSource() {
        return new ByteSource(bytes);
    }

    public byte[] readByteArray() {
        // Consumes nothing, unlike okio's readByteArray.
        return bytes.clone();
    }

    /** Whether the bytes at offset equal the given ones. */
    public boolean rangeEquals(long offset, byte[] expected) {
        int from = (int) offset;
        return from >= 0 && from + expected.length <= bytes.length
                && Arrays.equals(bytes, from, from + expected.length, expected, 0, expected.length);
    }
}
