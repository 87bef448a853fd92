// Stand-in for Coil's singleton image loader: the application is asked once for its loader when it
// implements the loader factory (ImageLoaderProvider), as Coil does; otherwise a default loader is built.
package coil

import android.content.Context
import unnamed.ImageLoaderApi
import unnamed.ImageLoaderBuilder
import unnamed.ImageLoaderProvider

object Coil {
    private var application: Context? = null
    private var loader: ImageLoaderApi? = null

    @Synchronized
    fun imageLoader(context: Context): ImageLoaderApi {
        val app = context.applicationContext
        // A different application object gets a new loader, where Coil keeps its first one.
        if (application !== app) {
            loader = (app as? ImageLoaderProvider)?.newImageLoader() ?: ImageLoaderBuilder(app).build()
            application = app
        }
        return loader!!
    }
}

val Context.imageLoader: ImageLoaderApi get() = Coil.imageLoader(this)
