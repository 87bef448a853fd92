// Emits one LayoutNode through the Composer's node operations and runs its content inside it: how every
// UI stand-in puts itself on the screen. OverlayNode emits what opens over the screen: back and the
// node's dismiss call its onDismissRequest.
package androidx.compose.ui.node

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun Node(kind: String, modifier: Modifier = Modifier, init: LayoutNode.() -> Unit = {}, content: @Composable () -> Unit = {}) {
    val composer = currentComposer
    composer.startNode()
    composer.createNode {
        LayoutNode(kind).apply {
            this.modifier = modifier
            init()
        }
    }
    content()
    composer.endNode()
}

@Composable
internal fun OverlayNode(
    kind: String,
    modifier: Modifier,
    onDismissRequest: () -> Unit,
    init: LayoutNode.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    BackHandler(onBack = onDismissRequest)
    Node(kind, modifier, { this.onDismissRequest = onDismissRequest; init() }, content)
}
