// Stand-in for lifecycle-viewmodel-compose (Android-only AndroidX): viewModel() gets the view model of
// its class from the ViewModelStore of LocalViewModelStoreOwner (the activity), creating it on first
// use (or by the initializer given); an AndroidViewModel gets the Application.
package androidx.lifecycle.viewmodel.compose

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object LocalViewModelStoreOwner {
    private val LocalOwner = compositionLocalOf<ViewModelStoreOwner?> { null }

    /**
     * Reads only the provided value, with no fallback to LocalView's view tree owner as the
     * library has.
     */
    val current: ViewModelStoreOwner?
        @Composable get() = LocalOwner.current

    infix fun provides(owner: ViewModelStoreOwner?): ProvidedValue<ViewModelStoreOwner?> = LocalOwner provides owner
}

@Composable
inline fun <reified VM : ViewModel> viewModel(): VM = viewModel(VM::class)

@Composable
fun <VM : ViewModel> viewModel(modelClass: KClass<VM>): VM {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided" }
    val application = LocalContext.current.applicationContext as Application
    // Only an (Application) or no-argument constructor is used and extras are ignored, whereas the
    // library uses the owner's default factory.
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            val type = modelClass.java
            return if (AndroidViewModel::class.java.isAssignableFrom(type)) {
                type.getConstructor(Application::class.java).newInstance(application)
            } else {
                type.getConstructor().newInstance()
            }
        }
    }
    return ViewModelProvider.create(owner, factory).get(modelClass)
}

/** The view model stored under [key] (or its class), made by [initializer] on first use. */
@Composable
inline fun <reified VM : ViewModel> viewModel(key: String? = null, noinline initializer: CreationExtras.() -> VM): VM =
    viewModel(VM::class, key, initializer)

@Composable
fun <VM : ViewModel> viewModel(modelClass: KClass<VM>, key: String?, initializer: CreationExtras.() -> VM): VM {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided" }
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = extras.initializer() as T
    }
    val provider = ViewModelProvider.create(owner, factory)
    return if (key == null) provider.get(modelClass) else provider.get(key, modelClass)
}
