/*
 * Toggles an author's membership in a squad through the store: if the author is already a member
 * they are removed by DID, otherwise a new member record is built from the author's profile fields
 * and added.
 */
package com.ixlerix.app.ui.components

import com.ixlerix.app.model.Squad
import com.ixlerix.app.model.SquadMember
import com.ixlerix.app.store.SquadStore

internal suspend fun updateSquadMembership(
    isMember: Boolean,
    squadStore: SquadStore,
    squad: Squad,
    authorDid: String,
    authorHandle: String,
    authorDisplayName: String,
    authorAvatarUrl: String?
) {
    if (isMember) {
        squadStore.removeMember(squad.id, authorDid)
    } else {
        squadStore.addMember(
            squad.id,
            SquadMember(
                did = authorDid,
                handle = authorHandle,
                displayName = authorDisplayName,
                avatarUrl = authorAvatarUrl
            )
        )
    }
}
