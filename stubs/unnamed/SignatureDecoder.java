// Stand-in for Coil's GifDecoder (animated GIFs below API 28): it decodes the source it keeps with the
// framework's decoder (its first frame; nothing is animated or drawn).
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;

public final class SignatureDecoder implements Decoder {
    public final ByteSource source;
    public final DecodeOptions options;

    public SignatureDecoder(ByteSource source, DecodeOptions options) {
        this.source = source;
        this.options = options;
    }

    @Override
    public Bitmap decode() throws IOException {
        byte[] bytes = source.readByteArray();
        // One still frame; Coil's GifDecoder animates it.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Undecodable image");
        }
        return bitmap;
    }
}
