// Stand-in for activity's OnBackPressedDispatcher (Android-only AndroidX): the callbacks added last
// take back first; the first enabled one handles it, and with none enabled the fallback runs (the
// activity's own back, which finishes it).
package androidx.activity

abstract class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled
    internal var dispatcher: OnBackPressedDispatcher? = null

    abstract fun handleOnBackPressed()

    fun remove() {
        dispatcher?.callbacks?.remove(this)
        dispatcher = null
    }
}

class OnBackPressedDispatcher(private val fallbackOnBackPressed: Runnable?) {
    internal val callbacks = ArrayList<OnBackPressedCallback>()

    fun addCallback(onBackPressedCallback: OnBackPressedCallback) {
        callbacks += onBackPressedCallback
        // remove() here quits only the last dispatcher; AndroidX quits every one it was added to.
        onBackPressedCallback.dispatcher = this
    }

    fun onBackPressed() {
        callbacks.lastOrNull { it.isEnabled }?.handleOnBackPressed() ?: fallbackOnBackPressed?.run()
    }
}
