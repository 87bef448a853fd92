// Stand-in for a kotlinx.coroutines.flow.MutableStateFlow under its renamed name: forwards to a real one.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableFlowSource<T>(flow: MutableStateFlow<T>) : MutableStateFlowLike<T>, MutableStateFlow<T> by flow
