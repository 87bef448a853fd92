// Stand-in for Coil's Decoder: the thing a factory hands back for a source it can decode, which
// decodes it.
package unnamed;

import android.graphics.Bitmap;
import java.io.IOException;

public interface Decoder {
    Bitmap decode() throws IOException;
}
