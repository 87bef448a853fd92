// A snapshot state under the renamed state types (MutableStateHolder): reads and writes go to the
// real state it is made over, so both halves read, write and recompose on one and the same state.
package unnamed

import androidx.compose.runtime.MutableState

class StateHolder<T>(private val read: () -> T, private val write: (T) -> Unit, private val state: Any? = null) : MutableStateHolder<T> {
    override fun getValue(): T = read()

    override fun setValue(value: T) = write(value)

    /** Holders over one state are equal, as the decompiled Java compares what it holds. */
    override fun equals(other: Any?) = other === this || state != null && other is StateHolder<*> && other.state === state

    override fun hashCode() = if (state != null) System.identityHashCode(state) else super.hashCode()

    companion object {
        /** The holder over [state]; a State that cannot be written is only read. */
        @JvmStatic
        fun <T> of(state: androidx.compose.runtime.State<T>): StateHolder<T> =
            StateHolder({ state.value }, { (state as MutableState<T>).value = it }, state)
    }
}
