package com.ixlerix.app.ui.screens.squads

import androidx.compose.runtime.MutableState
import com.ixlerix.app.store.SquadActivityStore

/** Pull-to-refresh: sweeps all squads, then stops the spinner. */
internal class RefreshSquadsLambda(private val refreshing: MutableState<Boolean>) {
    suspend operator fun invoke() {
        SquadActivityStore.sweepAllSquads()
        // The spinner is cleared only once the sweep has returned.
        refreshing.value = false
    }
}
