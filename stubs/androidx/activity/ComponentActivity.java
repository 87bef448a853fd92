// Stand-in for androidx.activity.ComponentActivity (Android-only AndroidX): an Activity that owns the
// ViewModelStore of its screens, hands activity results to the launchers registered with it, and
// sends back through its OnBackPressedDispatcher (which finishes it when no callback takes back).
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ComponentActivity extends Activity implements ViewModelStoreOwner {
    /**
     * Made new with each activity, so unlike AndroidX the store does not carry across a
     * configuration change.
     */
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final Map<Integer, Function2<Integer, Intent, Unit>> resultCallbacks = new HashMap<>();
    private int nextRequestCode = 0x10000;
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this::finish);

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    /** Registers a result callback; the request code it returns starts the activity whose result it gets. */
    public int registerForResult(Function2<Integer, Intent, Unit> callback) {
        int requestCode = nextRequestCode++;
        resultCallbacks.put(requestCode, callback);
        return requestCode;
    }

    public void unregisterForResult(int requestCode) {
        resultCallbacks.remove(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Function2<Integer, Intent, Unit> callback = resultCallbacks.get(requestCode);
        if (callback != null) {
            callback.invoke(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}
