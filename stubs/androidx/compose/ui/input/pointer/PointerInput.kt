// Stand-in for Compose UI's pointerInput: its block handles raw touches, which this host does not
// produce, so the block is kept and not run.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

interface PointerInputScope

class PointerInputChange(val position: Offset)

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = this
