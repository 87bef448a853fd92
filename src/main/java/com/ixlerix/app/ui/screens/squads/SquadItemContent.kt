/*
 * Renders one squad row. It takes the squad at index from items, builds remembered callbacks for
 * opening, reordering, editing and deleting that squad, and passes them to SquadCard with the list
 * size. The size comes from the squads state rather than from items.
 */
package com.ixlerix.app.ui.screens.squads

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ixlerix.app.model.Squad
import com.ixlerix.app.store.SquadStore
import kotlinx.coroutines.CoroutineScope

class SquadItemContent(
    private val items: List<Squad>,
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val store: SquadStore,
    private val squads: State<List<Squad>>,
    private val editingSquad: MutableState<Squad?>,
) {
    @Composable
    fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        val squad = items[index]
        // Reading squads.value here makes this row recompose whenever that state changes.
        val total = squads.value.size
        val onOpen = remember(navController, squad) {
            SquadsScreenDetailNavigation(navController, squad)
        }
        // Because index is a key, the callback is rebuilt whenever the row moves to another
        // position.
        val onMoveUp = remember(index, scope, store) {
            SquadsScreenMoveUpAction(index, scope, store)
        }
        // Unlike onMoveUp, this is also keyed on squads, because the move-down action receives
        // that state.
        val onMoveDown = remember(squads, index, scope, store) {
            SquadsScreenMoveDownAction(index, scope, squads, store)
        }
        val onEdit = remember(squad) {
            SquadsScreenEditAction(squad, editingSquad)
        }
        val onDelete = remember(scope, store, squad) {
            SquadsScreenDeleteAction(scope, store, squad)
        }
        SquadCard(
            squad = squad,
            index = index,
            squadCount = total,
            onClick = onOpen,
            onMoveUp = onMoveUp,
            onMoveDown = onMoveDown,
            onEdit = onEdit,
            onDelete = onDelete,
        )
    }
}
