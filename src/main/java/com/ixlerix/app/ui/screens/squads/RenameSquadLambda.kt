package com.ixlerix.app.ui.screens.squads

import androidx.compose.runtime.MutableState
import com.ixlerix.app.store.SquadStore

/**
 * Edit sheet Done: saves the squad's name, emoji and color, then closes the edit
 * sheet whatever the rename returned.
 */
internal class RenameSquadLambda(
    private val store: SquadStore,
    private val squadId: String,
    private val name: String,
    private val emoji: String,
    private val color: String,
    private val showEdit: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        store.renameSquad(squadId, name, emoji, color)
        // The sheet closes only after renameSquad returns, whatever it returned, so a failed save
        // still dismisses the edit sheet.
        showEdit.value = false
    }
}
