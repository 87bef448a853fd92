// Stand-in for kotlinx.coroutines.flow.StateFlow under its renamed name: forwards to a real one.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowHolder<T>(flow: StateFlow<T>) : StateFlow<T> by flow
