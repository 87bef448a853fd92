// Stand-in for material3's ModalBottomSheet: a sheet node over the screen, which shows its sheet state
// (opened once it enters, hidden when dismissed); back or the node's dismiss hide it and call
// onDismissRequest. Shapes, colours and sizes are left out.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.OverlayNode

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

class SheetState internal constructor(internal val skipPartiallyExpanded: Boolean) {
    var currentValue by mutableStateOf(SheetValue.Hidden)
        internal set
}

@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false): SheetState = remember { SheetState(skipPartiallyExpanded) }

@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    content: @Composable ColumnScope.() -> Unit,
) {
    LaunchedEffect(sheetState) {
        // Set at once here, where material3 animates the sheet into place.
        sheetState.currentValue = if (sheetState.skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded
    }
    val dismiss = {
        sheetState.currentValue = SheetValue.Hidden
        onDismissRequest()
    }
    OverlayNode("ModalBottomSheet", modifier, dismiss, { state = sheetState.currentValue.name }) { ColumnScopeInstance.content() }
}
