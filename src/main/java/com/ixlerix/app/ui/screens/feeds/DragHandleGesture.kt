/*
 * Lets a tab be reordered by long-pressing its handle and dragging it vertically. While the drag
 * runs, draggedKey and dragRawY carry which tab moves and how far, so the list can draw it under
 * the finger. Only when the drag ends is the offset turned into a whole-row move for onReorder.
 * Both end and cancel clear that shared state.
 */
package com.ixlerix.app.ui.screens.feeds

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import com.ixlerix.app.ui.screens.timeline.FeedTab
import kotlin.math.roundToInt

// Vertical distance dragged since the gesture started.
private class DragState(var offset: Float)

// Drag gesture of a tab's handle: moves the tab by whole rows when the drag ends.
internal suspend fun PointerInputScope.dragHandleGesture(
    tabKey: String,
    draggedKey: MutableState<String?>,
    dragRawY: MutableState<Float>,
    tabsSnapshot: List<FeedTab>,
    itemHeightPx: Float,
    onReorder: (fromIdx: Int, toIdx: Int) -> Unit
) {
    /**
     * One holder serves every gesture this detector sees and is zeroed at each start, end and
     * cancel.
     */
    val state = DragState(0f)
    // The four lambdas are passed in start, end, cancel, drag order.
    detectDragGesturesAfterLongPress(
        { beginDrag(tabKey, state, draggedKey, dragRawY) },
        { commitDrag(tabsSnapshot, state, itemHeightPx, onReorder, tabKey, draggedKey, dragRawY) },
        { resetDrag(state, draggedKey, dragRawY) },
        { _: PointerInputChange, dragAmount: Offset -> applyDragDelta(state, dragRawY, dragAmount.y) }
    )
}

private fun beginDrag(
    tabKey: String,
    state: DragState,
    draggedKey: MutableState<String?>,
    dragRawY: MutableState<Float>
) {
    draggedKey.value = tabKey
    state.offset = 0f
    dragRawY.value = state.offset
}

private fun commitDrag(
    tabsSnapshot: List<FeedTab>,
    state: DragState,
    itemHeightPx: Float,
    onReorder: (fromIdx: Int, toIdx: Int) -> Unit,
    tabKey: String,
    draggedKey: MutableState<String?>,
    dragRawY: MutableState<Float>
) {
    // If the key is missing from tabsSnapshot, nothing is reordered, but the state below is still
    // cleared.
    val fromIdx = tabsSnapshot.indexOfFirst { it.key == tabKey }
    if (fromIdx >= 0) {
        // Example: an offset of 260px with 100px rows rounds 2.6 to 3 rows down, and a negative
        // offset moves up.
        val rowsMoved = (state.offset / itemHeightPx).roundToInt()
        // From index 1 with three tabs, 1 + 3 = 4 is clamped to the last index, 2.
        val toIdx = (fromIdx + rowsMoved).coerceIn(0, tabsSnapshot.size - 1)
        if (toIdx != fromIdx) onReorder(fromIdx, toIdx)
    }
    draggedKey.value = null
    dragRawY.value = 0f
    state.offset = 0f
}

private fun applyDragDelta(
    state: DragState,
    dragRawY: MutableState<Float>,
    dragAmountY: Float
) {
    state.offset += dragAmountY
    dragRawY.value = state.offset
}

private fun resetDrag(
    state: DragState,
    draggedKey: MutableState<String?>,
    dragRawY: MutableState<Float>
) {
    draggedKey.value = null
    dragRawY.value = 0f
    state.offset = 0f
}
