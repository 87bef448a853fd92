package com.ixlerix.app.ui.screens.squads

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixlerix.app.model.Squad
import com.ixlerix.app.model.SquadMember

/** A member's small avatar on a squad card, with the green dot while active in the squad's window. */
@Composable
fun LazyItemScope.SquadMemberAvatar(member: SquadMember, squad: Squad) =
    SquadCardItemContent(listOf(member), squad)(this, 0)
