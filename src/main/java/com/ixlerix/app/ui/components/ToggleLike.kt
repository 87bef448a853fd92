/*
 * Likes or unlikes a post through the client, then updates the passed-in Compose state only when
 * the call succeeds, so a failed request leaves the liked flag, stored URI and count as they were.
 */
package com.ixlerix.app.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.BskyPost

// Helper function to toggle like
internal suspend fun toggleLike(
    client: BskyClient,
    post: BskyPost,
    liked: MutableState<Boolean>,
    likeUri: MutableState<String?>,
    likeCount: MutableIntState
) {
    if (!liked.value) {
        // Like the post
        val result = client.likePost(post.uri, post.cid)
        if (result.isSuccess) {
            val uri = result.getOrThrow()
            liked.value = true
            likeUri.value = uri
            likeCount.intValue = likeCount.intValue + 1
        }
    } else {
        // Unlike the post
        val uri = likeUri.value ?: return
        // Unliking needs the URI saved when the post was liked; if it is null, the function has
        // already returned without sending any request.
        val result = client.unlikePost(uri)
        if (result.isSuccess) {
            liked.value = false
            likeUri.value = null
            likeCount.intValue = likeCount.intValue - 1
        }
    }
}
