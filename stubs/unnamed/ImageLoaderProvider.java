// Stand-in for Coil's ImageLoaderFactory (Coil is not served): the application builds the app-wide
// image loader through it.
package unnamed;

public interface ImageLoaderProvider {
    ImageLoaderApi newImageLoader();
}
