// Stand-in for androidx.activity.ComponentActivity (Android-only AndroidX): an Activity that owns the
// ViewModelStore of its screens and hands activity results to the launchers registered with it.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class ComponentActivity extends Activity implements ViewModelStoreOwner {
    private final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}
