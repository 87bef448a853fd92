package com.ixlerix.app.ui.screens.squads

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixlerix.app.model.Squad
import com.ixlerix.app.model.SquadMember
import com.ixlerix.app.store.SquadStore
import com.ixlerix.app.ui.Dest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lazy-list item content: a [MemberRow] for the member at the given index, which
 * opens the member's profile and can remove the member from the squad.
 */
internal class SquadMemberRowLambda(
    private val items: List<SquadMember>,
    private val squad: Squad,
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val store: SquadStore,
    private val squadId: String,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must stay within items, so items has to be the
        // list the lazy list was sized from.
        val member = items[index]
        // Removal is launched in scope, so the click handler returns at once. The row stays until
        // the list supplied to this item changes.
        MemberRow(
            member = member,
            activeWindowMinutes = squad.activeWindowMinutes,
            onClick = { navController.navigate(Dest.Profile.go(member.handle)) },
            onRemove = { scope.launch { store.removeMember(squadId, member.did) } },
        )
    }
}
