/*
 * Draws one row of the feed preview list: the post at the given index, with a thin divider below.
 * Each tappable part of the post leads to a navigation destination built from that post's data.
 * The post opens its thread and the avatar opens the author's profile. Mentions, links, videos and
 * YouTube ids each open their own screen.
 */
package com.ixlerix.app.ui.screens.feeds

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixlerix.app.model.BskyPost
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.components.PostRow

internal class FeedPreviewItemContent(
    private val items: List<BskyPost>,
    private val onDismiss: () -> Unit,
    private val navController: NavController,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Every click handler calls onDismiss before navigating, so the preview closes
        // first.
        val post = items[index]
        // The avatar opens the profile by the author's handle, while a mention opens it by its did
        // value.
        PostRow(
            post = post,
            onClick = {
                onDismiss()
                navController.navigate(Dest.Thread.go(post.uri))
            },
            onAvatarClick = {
                onDismiss()
                navController.navigate(Dest.Profile.go(post.authorHandle))
            },
            onMentionClick = { did ->
                onDismiss()
                navController.navigate(Dest.Profile.go(did))
            },
            onLinkClick = { url ->
                onDismiss()
                navController.navigate(Dest.Browser.go(url))
            },
            onVideoClick = { uri ->
                onDismiss()
                navController.navigate(Dest.VideoPlayer.go(uri))
            },
            onYoutubeClick = { videoId ->
                onDismiss()
                navController.navigate(Dest.YouTube.go(videoId))
            },
        )
        // Drawn after every row, including the last.
        HorizontalDivider(thickness = 0.5.dp)
    }
}
