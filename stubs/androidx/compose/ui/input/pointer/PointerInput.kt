// Stand-in for Compose UI's pointerInput: the element keeps its block, and a drag made on the node
// (LayoutNode.drag) runs it, as the first touch starts the real one, with a scope that hands its
// gesture detector that one drag and lets the composition recompose between its steps, as frames
// pass between a finger's moves. Raw pointer events are not produced.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.awaitCancellation

interface PointerInputScope {
    /** Host: the next drag made on the node, by its offset; suspends until there is one. */
    suspend fun awaitDrag(): Offset

    /** Host: a frame between two steps of the drag, in which the composition recomposes. */
    fun frame()
}

class PointerInputChange(val position: Offset)

class PointerInputElement(val key1: Any?, val block: suspend PointerInputScope.() -> Unit) : Modifier.Element {
    /** Runs the block for one drag by [offset], [onFrame] between its steps; its detector handles the drag before this returns. */
    fun drag(offset: Offset, onFrame: () -> Unit) {
        var next: Offset? = offset
        val scope = object : PointerInputScope {
            override suspend fun awaitDrag(): Offset = next?.also { next = null } ?: awaitCancellation()
            override fun frame() = onFrame()
        }
        block.startCoroutine(scope, Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }
}

/**
 * key1 is stored but never read here; in Compose a new key restarts the block.
 */
fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = then(PointerInputElement(key1, block))
