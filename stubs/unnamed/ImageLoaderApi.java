// Stand-in for Coil's ImageLoader: it keeps the components and default request options it was built
// with, and loads an image as Coil does: the model's bytes fetched (an http(s) URL, a content or file
// Uri, a byte array), then the first decoder factory of its registry that accepts them decodes them.
// Nothing is cached or drawn.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class ImageLoaderApi {
    public final Context context;
    public final Registry registry;
    public final RequestDefaults defaults;

    ImageLoaderApi(Context context, Registry registry, RequestDefaults defaults) {
        this.context = context;
        this.registry = registry;
        this.defaults = defaults;
    }

    /** A loaded image: the decoder factory that took it and what it decoded. */
    public static final class Image {
        public final DecoderFactory factory;
        public final Bitmap bitmap;

        Image(DecoderFactory factory, Bitmap bitmap) {
            this.factory = factory;
            this.bitmap = bitmap;
        }
    }

    /** Fetches and decodes model (blocking); fails when it cannot be fetched or no decoder takes it. */
    public Image load(Object model) throws IOException {
        FetchResult fetched = new FetchResult(new ByteSource(fetch(model)));
        DecodeOptions options = new DecodeOptions(context);
        for (Object factory : registry.decoderFactories) {
            Decoder decoder = ((DecoderFactory) factory).create(fetched, options);
            if (decoder != null) {
                return new Image((DecoderFactory) factory, decoder.decode());
            }
        }
        throw new IOException("No decoder for " + model);
    }

    private byte[] fetch(Object model) throws IOException {
        if (model instanceof byte[]) {
            return (byte[]) model;
        }
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(String.valueOf(model));
        String scheme = String.valueOf(uri.getScheme());
        try (InputStream in = scheme.equals("http") || scheme.equals("https") ? new URL(uri.toString()).openStream()
                : scheme.equals("content") || scheme.equals("file") ? context.getContentResolver().openInputStream(uri) : null) {
            if (in == null) {
                throw new IOException("Cannot fetch " + model);
            }
            return in.readAllBytes();
        }
    }
}
