// Stand-in for lifecycle-viewmodel-compose's viewModel() under the merged name ViewModelFactories:
// forwards to the real-named stand-in, which takes the view model from the current owner's store.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /** viewModel(modelClass, owner, key, factory, extras): the owner given is the current one. */
    public static <VM extends ViewModel> VM viewModel(KClass<VM> modelClass, ViewModelStoreOwner owner, String key, Object factory,
            CreationExtras extras, Composer composer) {
        // key, factory, extras ignored; lifecycle's viewModel uses them.
        return ViewModelKt.viewModel(modelClass, composer, 0);
    }
}
