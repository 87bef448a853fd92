// Stand-in for Coil's ImageLoader.Builder, with the two fields the app replaces.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import java.util.Collections;
import kotlinx.coroutines.Dispatchers;

public final class ImageLoaderBuilder {
    private final Context context;
    public Registry registry = new Registry(Collections.emptyList(), Collections.emptyList(),
            Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    /** Coil's defaults: work on the IO dispatcher, no transition, automatic precision, caches enabled. */
    public Object defaults = new RequestDefaults(new TaskDispatcher(Dispatchers.getIO()), new TaskDispatcher(Dispatchers.getIO()),
            new TaskDispatcher(Dispatchers.getIO()), new TaskDispatcher(Dispatchers.getIO()), null, SizePrecision.AUTOMATIC,
            Bitmap.Config.ARGB_8888, true, false, null, null, null,
            CachingPolicy.ENABLED, CachingPolicy.ENABLED, CachingPolicy.ENABLED);

    public ImageLoaderBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public ImageLoaderApi build() {
        return new ImageLoaderApi(context, registry, (RequestDefaults) defaults);
    }
}
