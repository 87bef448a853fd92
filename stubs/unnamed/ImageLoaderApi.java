// Stand-in for Coil's ImageLoader: it keeps the components and default request options it was
// built with. Images are shown as nodes that name their model (see AsyncImage); nothing is decoded.
package unnamed;

import android.content.Context;

public final class ImageLoaderApi {
    public final Context context;
    public final Registry registry;
    public final RequestDefaults defaults;

    ImageLoaderApi(Context context, Registry registry, RequestDefaults defaults) {
        this.context = context;
        this.registry = registry;
        this.defaults = defaults;
    }
}
