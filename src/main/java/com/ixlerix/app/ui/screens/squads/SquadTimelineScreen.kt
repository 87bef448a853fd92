/*
 * Shows one merged timeline of recent posts from every member of a squad. The squad is looked up
 * by id in the store's squad flow. A LaunchedEffect fetches each member's author feed
 * concurrently, merges the results, removes duplicates and sorts them newest first into local
 * state. The Scaffold then shows a spinner, an empty message or a list of PostRow items. Each
 * row's callbacks either navigate to another destination or use the clipboard or a share intent
 * for the post's external link.
 */
package com.ixlerix.app.ui.screens.squads

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.BskyPost
import com.ixlerix.app.store.SquadStore
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.components.PostRow
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SquadTimelineScreen(squadId: String, navController: NavController) {
    // remember keeps the same store and client across recompositions instead of calling get()
    // again on each one.
    val store = remember { SquadStore.get() }
    val client = remember { BskyClient.get() }
    val allSquads by store.squads.collectAsState()
    // This is null while the squads are still empty or if no squad has this id; the title then
    // falls back to the word Squad.
    val squad = allSquads.firstOrNull { it.id == squadId }

    var posts by remember { mutableStateOf<List<BskyPost>>(emptyList()) }
    // It starts true so the first frame shows the spinner rather than the empty message before the
    // effect has run.
    var isLoading by remember { mutableStateOf(true) }

    // The effect is keyed on squadId and on whether the squad is listed, so it runs again once the
    // squads load; it reads the squad as it was when it launched. Later changes to that squad's
    // members do not trigger a refetch.
    LaunchedEffect(squadId, squad != null) {
        // With no matching squad the effect stops loading, and the screen shows no posts.
        val currentSquad = squad ?: run { isLoading = false; return@LaunchedEffect }
        // On a rerun the old posts stay in state, but the loading branch is checked first, so they
        // are hidden until the new fetch ends.
        isLoading = true
        // Each member gets its own async child of the effect's scope, and awaitAll waits for all
        // of them. For example, three members give at most 60 posts before deduplication. A squad
        // with no members yields an empty list and the empty message.
        val allPosts = currentSquad.members.map { member ->
            async {
                // getOrNull turns a failed fetch into null and then into an empty list, so one
                // member's failure only drops that member's posts.
                client.getAuthorFeed(member.did, limit = 20).getOrNull()?.posts ?: emptyList()
            }
        }.awaitAll().flatten()
        // Deduplicate and sort by indexedAt descending
        posts = allPosts
            .distinctBy { it.uri }
            .sortedByDescending { it.indexedAt ?: it.createdAt.orEmpty() }
        // This line is not reached if the effect is cancelled by a key change or by leaving the
        // screen.
        isLoading = false
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("${squad?.emoji ?: ""} ${squad?.name ?: "Squad"} Timeline") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
                    }
                },
            )
        },
    ) { padding ->
        when {
            // Loading is checked before emptiness, so the spinner wins whenever a fetch is in
            // progress.
            isLoading -> Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            posts.isEmpty() -> Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    "No recent posts from squad members.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            else -> LazyColumn(modifier = Modifier.padding(padding), contentPadding = PaddingValues(16.dp)) {
                // Keys must be unique in a LazyColumn; the earlier distinctBy on uri ensures this.
                items(posts, key = { it.uri }) { post ->
                    PostRow(
                        post = post,
                        onClick = { navController.navigate(Dest.Thread.go(post.uri)) },
                        onAvatarClick = { navController.navigate(Dest.Profile.go(post.authorDid)) },
                        onMentionClick = { navController.navigate(Dest.Profile.go(it)) },
                        onReply = {
                            navController.navigate(
                                Dest.Composer.go(
                                    replyUri = post.uri,
                                    replyCid = post.cid,
                                    rootUri = post.threadRootUri ?: post.uri,
                                    rootCid = post.threadRootCid ?: post.cid,
                                    replyHandle = post.authorHandle,
                                ),
                            )
                        },
                        onQuote = { navController.navigate(Dest.Composer.go(quoteUri = post.uri)) },
                        onLinkClick = { navController.navigate(Dest.Browser.go(it)) },
                        onVideoClick = { navController.navigate(Dest.VideoPlayer.go(it)) },
                        onYoutubeClick = { navController.navigate(Dest.YouTube.go(it)) },
                        onThreadClick = { navController.navigate(Dest.Thread.go(it)) },
                        onCopyRssLink = {
                            post.externalUri?.let { link ->
                                val clipboard = navController.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // This callback does nothing when the post has no external link.
                                clipboard.setPrimaryClip(ClipData.newPlainText("Link", link))
                            }
                        },
                        onShareRssArticle = {
                            post.externalUri?.let { link ->
                                val intent = Intent(Intent.ACTION_SEND).apply {
                                    type = "text/plain"
                                    putExtra(Intent.EXTRA_TEXT, link)
                                }
                                // A chooser lets the user pick the target app, and it is started
                                // from the NavController's context.
                                navController.context.startActivity(Intent.createChooser(intent, "Share link"))
                            }
                        },
                        onPostRssArticle = {
                            post.externalUri?.let { link ->
                                navController.navigate(Dest.Composer.go(externalUrl = link))
                            }
                        },
                        squadColorHex = store.colorHex(post.authorDid),
                    )
                    // A thin divider follows every row, including the last one.
                    HorizontalDivider(thickness = 0.5.dp)
                }
            }
        }
    }
}
