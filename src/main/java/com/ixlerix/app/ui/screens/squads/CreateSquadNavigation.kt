package com.ixlerix.app.ui.screens.squads

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ixlerix.app.store.SquadStore
import com.ixlerix.app.ui.Dest

internal object CreateSquadNavigation {
    suspend fun createAndOpen(
        store: SquadStore,
        name: String,
        emoji: String,
        color: String,
        navController: NavController,
        showCreate: MutableState<Boolean>,
    ) {
        // The squad is created first because its id is needed for the detail route; if creation
        // throws, the dialog stays open and no navigation happens.
        val squad = store.createSquad(name, emoji, color)
        showCreate.value = false
        // Replace the squads list on the back stack with the new squad's detail screen
        navController.navigate(Dest.SquadDetail.go(squad.id)) {
            // Inclusive pop removes the squads list too, so back from the new detail screen skips
            // it.
            popUpTo(Dest.Squads.route) { inclusive = true }
        }
    }
}
