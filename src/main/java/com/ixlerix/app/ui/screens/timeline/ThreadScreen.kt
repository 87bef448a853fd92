/*
 * Shows one post's thread as a scrolling list of posts. ThreadScreen collects the post list and
 * loading flag from the view model, starts a load for the given URI and passes both to the
 * content, which shows either a spinner or the list. Each row's callbacks turn taps on avatars,
 * mentions, links, videos, quotes and replies into navigation to other destinations, and the top
 * bar's back button pops the stack.
 */
package com.ixlerix.app.ui.screens.timeline

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.ixlerix.app.model.BskyPost
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.components.PostRow

@Composable
fun ThreadScreen(
    postUri: String,
    navController: NavController,
    vm: ThreadViewModel = viewModel()
) {
    val posts by vm.posts.collectAsState()
    val isLoading by vm.isLoading.collectAsState()

    // Keyed on postUri, so the load runs on first composition and again only when the URI changes,
    // not on every recomposition.
    LaunchedEffect(postUri) { vm.loadThread(postUri) }

    Scaffold(
        topBar = { ThreadTopBar(navController) },
        content = { padding -> ThreadScreenContent(posts, navController, isLoading, padding) }
    )
}

@Composable
private fun ThreadScreenContent(
    posts: List<BskyPost>,
    navController: NavController,
    isLoading: Boolean,
    padding: PaddingValues
) {
    Box(modifier = Modifier.padding(padding)) {
        // Spinner only while the first load has nothing to show yet
        if (isLoading && posts.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) { CircularProgressIndicator() }
        } else {
            // This branch also covers a reload while posts are already present, so the old list
            // stays visible, and a finished load with no posts, which renders an empty list.
            LazyColumn {
                buildThreadItems(posts, navController)
            }
        }
    }
}

private fun LazyListScope.buildThreadItems(
    posts: List<BskyPost>,
    navController: NavController
) {
    // Rows are keyed by post URI so Compose can keep each row's state when the list changes; two
    // posts with the same URI would make LazyColumn throw on the duplicate key.
    items(posts.size, key = { postKey(posts[it]) }) { i ->
        val p = posts[i]
        PostRow(
            post = p,
            onClick = {},
            onAvatarClick = { navController.navigate(Dest.Profile.go(p.authorDid)) },
            onMentionClick = { did -> navController.navigate(Dest.Profile.go(did)) },
            onReply = { navController.navigate(Dest.Composer.go(p.uri, p.cid, p.threadRootUri ?: p.uri, p.threadRootCid ?: p.cid, p.authorHandle)) },
            onQuote = { navController.navigate(Dest.Composer.go(quoteUri = p.uri)) },
            onLinkClick = { url -> navController.navigate(Dest.Browser.go(url)) },
            onVideoClick = { url -> navController.navigate(Dest.VideoPlayer.go(url)) },
            onYoutubeClick = { url -> navController.navigate(Dest.YouTube.go(url)) },
            onThreadClick = { u -> navController.navigate(Dest.Thread.go(u)) },
        )
        // Each post gets its own divider, including the last one in the list.
        HorizontalDivider(thickness = 0.5.dp)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ThreadTopBar(navController: NavController) {
    TopAppBar(title = {
        Text("スレッド")
    }, navigationIcon = {
        ThreadBackButton(navController)
    })
}

private fun postKey(p: BskyPost) = p.uri

@Composable
private fun ThreadBackButton(navController: NavController) {
    IconButton(onClick = { navController.popBackStack() }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
    }
}
