/*
 * Builds the per-index content lambda for a lazy list of posts. Each call reads the post at that
 * index, draws it as a PostRow, and puts a thin divider under it. Taps on the post, author,
 * mentions, links, videos and threads each navigate to their own destination through the shared
 * NavController. The RSS actions do nothing unless the post has an external URI; when it does,
 * they copy it, share it, or open the composer with it.
 */
package com.ixlerix.app.ui.screens.timeline

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixlerix.app.model.BskyPost
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.components.PostRow

/**
 * The index comes from the lazy list and must be below lazyItems.size, or the lookup throws. The
 * list is captured here, so a later change has to supply a new lambda.
 */
fun FeedItemContent(lazyItems: List<BskyPost>, navController: NavController): @Composable LazyItemScope.(index: Int) -> Unit {
    return { index: Int ->
        val post = lazyItems[index]
        // For a reply, a post with no thread root is used as its own root, so a top-level post
        // gets the same URI and CID as both parent and root.
        PostRow(
            post = post,
            onClick = { navController.navigate(Dest.Thread.go(post.uri)) },
            onAvatarClick = { navController.navigate(Dest.Profile.go(post.authorDid)) },
            onMentionClick = { did -> navController.navigate(Dest.Profile.go(did)) },
            onLinkClick = { url -> navController.navigate(Dest.Browser.go(url)) },
            onVideoClick = { url -> navController.navigate(Dest.VideoPlayer.go(url)) },
            onYoutubeClick = { url -> navController.navigate(Dest.YouTube.go(url)) },
            onThreadClick = { uri -> navController.navigate(Dest.Thread.go(uri)) },
            onReply = {
                navController.navigate(
                    Dest.Composer.go(
                        replyUri = post.uri,
                        replyCid = post.cid,
                        rootUri = post.threadRootUri ?: post.uri,
                        rootCid = post.threadRootCid ?: post.cid,
                        replyHandle = post.authorHandle
                    )
                )
            },
            onQuote = {
                navController.navigate(
                    Dest.Composer.go(quoteUri = post.uri)
                )
            },
            onCopyRssLink = {
                post.externalUri?.let { externalUri ->
                    val clipboard =
                        navController.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // "RSS Link" is only the clip's label; the copied text is the external URI.
                    clipboard.setPrimaryClip(ClipData.newPlainText("RSS Link", externalUri))
                }
            },
            onShareRssArticle = {
                post.externalUri?.let { externalUri ->
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, externalUri)
                    }
                    // The chooser lets the user pick the receiving app for the plain-text URI.
                    navController.context.startActivity(
                        Intent.createChooser(intent, "Share link")
                    )
                }
            },
            onPostRssArticle = {
                post.externalUri?.let { externalUri ->
                    navController.navigate(
                        Dest.Composer.go(externalUrl = externalUri)
                    )
                }
            }
        )
        // A divider is drawn after every post, including the last one.
        HorizontalDivider(thickness = 0.5.dp)
    }
}
