/*
 * Reposts a post or undoes a repost, updating the caller's Compose state only after the client
 * reports success; on failure the flag, stored repost URI and count stay as they were.
 */
package com.ixlerix.app.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.BskyPost

// Helper function to toggle repost
internal suspend fun toggleRepost(
    client: BskyClient,
    post: BskyPost,
    reposted: MutableState<Boolean>,
    repostUri: MutableState<String?>,
    repostCount: MutableIntState
) {
    if (!reposted.value) {
        val result = client.repostPost(post.uri, post.cid)
        if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked first; the returned URI
            // is kept so a later undo can address this repost.
            val uri = result.getOrThrow()
            reposted.value = true
            repostUri.value = uri
            repostCount.intValue = repostCount.intValue + 1
        }
    } else {
        val uri = repostUri.value ?: return
        val result = client.unrepostPost(uri)
        if (result.isSuccess) {
            reposted.value = false
            repostUri.value = null
            repostCount.intValue = repostCount.intValue - 1
        }
    }
}
