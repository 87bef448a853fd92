package com.ixlerix.app.ui.screens.squads

import com.ixlerix.app.store.SquadStore

/**
 * Applies the active-window duration picked for the squad; [minutes] is truncated
 * to a whole number of minutes.
 */
internal class SetActiveWindowLambda(
    private val store: SquadStore,
    private val squadId: String,
    private val minutes: Float,
) {
    suspend operator fun invoke() {
        // toInt truncates toward zero, so 29.9 becomes 29 minutes.
        store.setActiveWindow(squadId, minutes.toInt())
    }
}
