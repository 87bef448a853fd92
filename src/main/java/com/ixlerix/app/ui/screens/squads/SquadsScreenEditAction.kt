/*
 * Marks the captured squad as the one being edited by writing it into the shared mutable state.
 */
package com.ixlerix.app.ui.screens.squads

import androidx.compose.runtime.MutableState

import com.ixlerix.app.model.Squad

internal class SquadsScreenEditAction(
    private val squad: Squad,
    private val editingSquadDelegate: MutableState<Squad?>,
) : () -> Unit {
    override fun invoke() {
        editingSquadDelegate.value = squad
    }
}
