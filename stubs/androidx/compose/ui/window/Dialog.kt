// Stand-in for Compose UI's Dialog: its content shows in a dialog node while it is in the composition;
// back or the node's dismiss call onDismissRequest. The window's properties are accepted.
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.OverlayNode

open class DialogProperties

/**
 * The properties are never read here, whereas Compose applies them to the dialog window.
 */
@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) =
    OverlayNode("Dialog", Modifier, onDismissRequest, content = content)
