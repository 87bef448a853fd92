// Stand-in for Coil's request Options as a decoder sees them.
package unnamed;

import android.content.Context;

public final class DecodeOptions {
    public final Context context;

    public DecodeOptions(Context context) {
        this.context = context;
    }
}
