package com.ixlerix.app.store

import com.ixlerix.app.api.BskyClient
import java.time.Instant

/** Finds when each squad member was last active on Bluesky and refreshes their profile. */
object SquadActivityStore {

    /** For every member of every squad: the newest post or repost, then the current profile. */
    suspend fun sweepAllSquads() {
        // Without a client there is no sweep. A failed call for one member is skipped, and the
        // rest still run.
        val client = runCatching { BskyClient.get() }.getOrNull() ?: return
        val store = SquadStore.get()
        for (did in store.allMemberDids()) {
            client.getAuthorFeed(did, limit = 1).onSuccess { page ->
                val newest = page.posts.firstOrNull()
                val at = (newest?.indexedAt ?: newest?.createdAt)
                    ?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
                store.recordActivity(did, at)
            }
            client.getProfile(did).onSuccess { p ->
                store.refreshMemberProfile(did, p.handle, p.displayName, p.avatarUrl)
            }
        }
    }
}
