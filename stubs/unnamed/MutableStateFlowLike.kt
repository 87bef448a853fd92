// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its renamed type name.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface MutableStateFlowLike<T> : MutableStateFlow<T>
