/*
 * Saves a squad's new name, emoji and color through the store, then clears editingSquad.
 */
package com.ixlerix.app.ui.screens.squads

import androidx.compose.runtime.MutableState
import com.ixlerix.app.model.Squad
import com.ixlerix.app.store.SquadStore

internal object RenameSquadAction {
    suspend fun rename(
        store: SquadStore,
        squad: Squad,
        name: String,
        emoji: String,
        color: String,
        editingSquad: MutableState<Squad?>,
    ) {
        store.renameSquad(squad.id, name, emoji, color)
        // Runs only after renameSquad returns, so if it throws, the editing state stays set.
        editingSquad.value = null
    }
}
