package com.ixlerix.app.ui.screens.squads

import com.ixlerix.app.store.SquadStore
import kotlin.math.roundToInt

/**
 * Applies the active-window duration picked for the squad; [minutes] is rounded
 * to the nearest whole number of minutes.
 */
internal class SetActiveWindowLambda(
    private val store: SquadStore,
    private val squadId: String,
    private val minutes: Float,
) {
    suspend operator fun invoke() {
        // A slider step can land just below its whole minute, so 29.9 becomes 30 minutes.
        store.setActiveWindow(squadId, minutes.roundToInt())
    }
}
