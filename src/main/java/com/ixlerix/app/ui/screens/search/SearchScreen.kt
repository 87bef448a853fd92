/*
 * Renders search results held by SearchViewModel, collecting the query, matching accounts and
 * matching posts as state. Every keystroke goes to onQueryChange, which the view model debounces.
 * Results form one lazy list, with accounts first and posts after. Taps become navigation through
 * Dest routes to profiles, threads, the composer, the browser or the players.
 */
package com.ixlerix.app.ui.screens.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.components.PostRow

// The placeholder, search icon and back icon are the lambdas compiled into
// ComposableSingletons$SearchScreenKt; every lambda written here captures something, so the Compose
// plugin makes no class of that name.
private val singletons = `ComposableSingletons$SearchScreenKt`.INSTANCE

/**
 * Each value is cast, unchecked, to a plain composable for the field's placeholder, the search
 * icon and the back button. A lambda of another shape would only fail when invoked.
 */
@Suppress("UNCHECKED_CAST")
private val placeholder = singletons.`getLambda$_987638576$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val searchIcon = singletons.`getLambda$891888047$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val backIcon = singletons.`getLambda$_1760102732$app_sideloadRelease`() as @Composable () -> Unit

/** Searches people and posts as the query is typed; a person opens their profile, a post its thread. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreen(navController: NavController, vm: SearchViewModel = viewModel()) {
    // The field's text comes from the view model's query flow rather than local state, so it lasts
    // as long as the view model does.
    val query by vm.query.collectAsState()
    val actors by vm.actors.collectAsState()
    val posts by vm.posts.collectAsState()

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    OutlinedTextField(
                        value = query,
                        onValueChange = vm::onQueryChange,
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = placeholder,
                        singleLine = true,
                        leadingIcon = searchIcon,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }, content = backIcon)
                },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // Accounts are keyed by DID so a row keeps its identity as results change. Keys must
            // stay unique across both sections of this one list.
            items(actors, key = { it.did }) { actor ->
                ListItem(
                    headlineContent = { Text(actor.displayOrHandle) },
                    modifier = Modifier.clickable { navController.navigate(Dest.Profile.go(actor.did)) },
                    supportingContent = { Text("@${actor.handle}") },
                    leadingContent = {
                        AsyncImage(
                            model = actor.avatarUrl,
                            contentDescription = "@${actor.handle} avatar",
                            modifier = Modifier.size(40.dp).clip(CircleShape),
                            contentScale = ContentScale.Crop,
                        )
                    },
                )
            }
            // A reply passes the post's URI and CID as the parent and the thread root when known.
            // With no root it falls back to the post itself, so replying to a top-level post sends
            // the same URI and CID as both parent and root. A quote passes only the quoted URI.
            items(posts, key = { it.uri }) { post ->
                PostRow(
                    post = post,
                    onClick = { navController.navigate(Dest.Thread.go(post.uri)) },
                    onAvatarClick = { navController.navigate(Dest.Profile.go(post.authorDid)) },
                    onMentionClick = { did -> navController.navigate(Dest.Profile.go(did)) },
                    onReply = {
                        navController.navigate(
                            Dest.Composer.go(post.uri, post.cid, post.threadRootUri ?: post.uri, post.threadRootCid ?: post.cid, post.authorHandle)
                        )
                    },
                    onQuote = { navController.navigate(Dest.Composer.go(quoteUri = post.uri)) },
                    onLinkClick = { url -> navController.navigate(Dest.Browser.go(url)) },
                    onVideoClick = { url -> navController.navigate(Dest.VideoPlayer.go(url)) },
                    onYoutubeClick = { url -> navController.navigate(Dest.YouTube.go(url)) },
                    onThreadClick = { uri -> navController.navigate(Dest.Thread.go(uri)) },
                )
                // A thin divider follows each post row; account rows get none.
                HorizontalDivider(thickness = 0.5.dp)
            }
        }
    }
}
