/*
 * Moves the squad at the captured index one slot down by launching a store move from index to
 * index + 1.
 */
package com.ixlerix.app.ui.screens.squads

import androidx.compose.runtime.State

import com.ixlerix.app.model.Squad
import com.ixlerix.app.store.SquadStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SquadsScreenMoveDownAction(
    private val index: Int,
    private val scope: CoroutineScope,
    private val squadsDelegate: State<List<Squad>>,
    private val store: SquadStore,
) : () -> Unit {
    override fun invoke() {
        // The list size is read when the action runs; for the last item, such as index 4 of 5,
        // nothing happens.
        if (index < squadsDelegate.value.size - 1) {
            scope.launch {
                store.moveSquad(index, index + 1)
            }
        }
    }
}
