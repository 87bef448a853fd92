/*
 * Moves the squad at the captured index one slot up by launching a store move from index to index
 * - 1.
 */
package com.ixlerix.app.ui.screens.squads

import com.ixlerix.app.store.SquadStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SquadsScreenMoveUpAction(
    private val index: Int,
    private val scope: CoroutineScope,
    private val store: SquadStore,
) : () -> Unit {
    override fun invoke() {
        // Index 0 is already first, so the call is skipped.
        if (index > 0) {
            scope.launch {
                store.moveSquad(index, index - 1)
            }
        }
    }
}
