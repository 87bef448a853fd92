/*
 * When invoked, deletes the captured squad by its id, launching the store call in the given scope
 * so the click returns at once.
 */
package com.ixlerix.app.ui.screens.squads

import com.ixlerix.app.model.Squad
import com.ixlerix.app.store.SquadStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SquadsScreenDeleteAction(
    private val scope: CoroutineScope,
    private val store: SquadStore,
    private val squad: Squad,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            store.deleteSquad(squad.id)
        }
    }
}
