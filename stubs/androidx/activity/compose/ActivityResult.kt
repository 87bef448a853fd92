// Stand-in for activity-compose's rememberLauncherForActivityResult (Android-only AndroidX): launch
// starts the contract's intent for a result from the ComponentActivity, whose result comes back to
// onResult through the contract.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

class ManagedActivityResultLauncher<I, O> internal constructor(
    private val activity: ComponentActivity,
    private val contract: ActivityResultContract<I, O>,
    internal val requestCode: Int,
) {
    /**
     * In this stub, launch calls startActivityForResult with the stored request code. The
     * library's launcher goes through the activity's ActivityResultRegistry, which first asks the
     * contract for a synchronous result and delivers it without starting any activity.
     */
    fun launch(input: I) = activity.startActivityForResult(contract.createIntent(activity, input), requestCode)
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    // In this stub, the composition's context must be a ComponentActivity, and the cast fails
    // otherwise. The library takes its registry from LocalActivityResultRegistryOwner instead.
    val activity = LocalContext.current as ComponentActivity
    val currentOnResult = rememberUpdatedState(onResult)
    val launcher = remember(contract) {
        ManagedActivityResultLauncher(activity, contract, activity.registerForResult { code, data ->
            currentOnResult.value(contract.parseResult(code, data))
        })
    }
    DisposableEffect(launcher) { onDispose { activity.unregisterForResult(launcher.requestCode) } }
    return launcher
}
