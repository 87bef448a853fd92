/*
 * Renders a profile page: the screen reads profile, posts, loading and follow state from
 * ProfileViewModel through collectAsState and asks it to load an actor whenever that actor
 * changes. It lays out a header item followed by one row per post in a LazyColumn. MyProfileScreen
 * wraps ProfileScreen with the signed-in handle, hides the back arrow and supplies search and
 * settings buttons. Taps on posts, mentions, links and media become navigation routes built by
 * Dest, and the header shows a spinner only while no profile has arrived and loading is still
 * true.
 */
package com.ixlerix.app.ui.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.BskyProfile
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.components.PostRow

/** Shows the signed-in user's own profile, with search and settings actions in the top bar. */
@Composable
fun MyProfileScreen(
    navController: NavController,
    viewModel: ProfileViewModel = viewModel(),
) {
    // remember keeps the client object from the first composition, and its handle is read from
    // that object on each recomposition.
    val handle = remember { BskyClient.get() }.handle
    // Passes false for showBack so the top bar has no back arrow, and the lambda below fills the
    // top bar's action row.
    ProfileScreen(
        handle,
        navController,
        viewModel,
        false,
        {
            IconButton(onClick = { navController.navigate(Dest.Search.route) }) {
                Icon(Icons.Default.Search, contentDescription = "Search")
            }
            IconButton(onClick = { navController.navigate(Dest.Settings.route) }) {
                Icon(Icons.Default.Settings, contentDescription = "Settings")
            }
        },
    )
}

/**
 * Shows any actor's profile, given as the string handed to vm.load, with that actor's posts below
 * a scrolling header.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    actor: String,
    navController: NavController,
    vm: ProfileViewModel = viewModel(),
    showBack: Boolean = true,
    actions: @Composable RowScope.() -> Unit = {},
) {
    val profile by vm.profile.collectAsState()
    val posts by vm.posts.collectAsState()
    val loading by vm.loading.collectAsState()
    val following by vm.following.collectAsState()
    // Because remember has no keys, the handle is fixed for as long as this screen stays in
    // composition.
    val myHandle = remember { BskyClient.get().handle }
    // True when the actor string or the loaded profile's handle equals the viewer's handle. For
    // example, actor "a.test" with viewer "a.test" is true before loading, while an actor given in
    // another form is true only after the profile loads with handle "a.test".
    val isMe = actor == myHandle ||
        profile?.handle == myHandle ||
        (profile?.did == actor && actor == myHandle)

    // Keyed on actor, so moving to a different actor restarts loading, while recompositions with
    // the same actor do not reload.
    LaunchedEffect(actor) {
        vm.load(actor)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(profile?.displayOrHandle ?: "") },
                navigationIcon = {
                    if (showBack) {
                        IconButton(onClick = { navController.popBackStack() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                        }
                    }
                },
                actions = actions,
            )
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // The header is a single list item, so it scrolls away together with the posts.
            item {
                ProfileHeader(
                    profile,
                    loading,
                    isMe,
                    following != null,
                    onToggleFollow = {
                        profile?.did?.let { vm.toggleFollow(it) }
                    },
                )
            }
            // Keying rows by uri keeps each row's state tied to its post when the list changes.
            // LazyColumn requires the keys to be unique.
            items(posts, key = { it.uri }) { post ->
                PostRow(
                    post,
                    { navController.navigate(Dest.Thread.go(post.uri)) },
                    {},
                    { handle -> navController.navigate(Dest.Profile.go(handle)) },
                    {
                        // Opens the composer as a reply. A post with no thread root is treated as
                        // its own root, so a top-level post passes its own uri and cid twice.
                        navController.navigate(
                            Dest.Composer.go(
                                post.uri,
                                post.cid,
                                post.threadRootUri ?: post.uri,
                                post.threadRootCid ?: post.cid,
                                post.authorHandle,
                            )
                        )
                    },
                    { navController.navigate(Dest.Composer.go(quoteUri = post.uri)) },
                    { url -> navController.navigate(Dest.Browser.go(url)) },
                    { url -> navController.navigate(Dest.VideoPlayer.go(url)) },
                    { url -> navController.navigate(Dest.YouTube.go(url)) },
                    { uri -> navController.navigate(Dest.Thread.go(uri)) },
                )
                // A hairline separator follows every post, including the last one.
                HorizontalDivider(thickness = 0.5.dp)
            }
        }
    }
}

/**
 * Draws the banner, the overlapping avatar, the names, the optional bio and the counts for a
 * loaded profile.
 */
@Composable
private fun ProfileHeader(
    profile: BskyProfile?,
    loading: Boolean,
    isViewerSelf: Boolean = false,
    following: Boolean = false,
    onToggleFollow: () -> Unit = {},
) {
    // With no profile, the header renders nothing unless loading is true, so a load that ends
    // without a profile leaves the header empty.
    if (profile == null) {
        if (loading) {
            // Profile still loading
            Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        return
    }
    Column {
        // Banner
        profile.bannerUrl?.let {
            // A banner is cropped to a 120dp strip. Without a banner, an 80dp spacer stands in its
            // place so the raised avatar still has room.
            AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                contentScale = ContentScale.Crop,
            )
        } ?: Spacer(
            Modifier
                .fillMaxWidth()
                .height(80.dp)
        )

        // The row below is shifted up 48dp so the 64dp avatar overlaps the banner. Offset moves
        // only the drawing, so the row keeps its original space in the layout.
        Column(Modifier.padding(horizontal = 16.dp)) {
            // Avatar overlapping banner, follow button on the right
            Row(
                Modifier.offset(y = (-48).dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                AsyncImage(
                    model = profile.avatarUrl,
                    contentDescription = "@${profile.handle} avatar",
                    modifier = Modifier
                        .size(64.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
                // The weighted spacer takes all free width, which pushes the follow button to the
                // right edge.
                Spacer(Modifier.weight(1f))
                // The follow button is hidden on the viewer's own profile.
                if (!isViewerSelf) {
                    Button(
                        onClick = onToggleFollow,
                        modifier = Modifier.padding(end = 4.dp),
                        colors = if (following) {
                            ButtonDefaults.filledTonalButtonColors()
                        } else {
                            ButtonDefaults.buttonColors()
                        },
                    ) {
                        Text(if (following) "Following" else "Follow")
                    }
                }
            }

            // Names
            Text(profile.displayOrHandle, style = MaterialTheme.typography.titleLarge)
            Text(
                "@${profile.handle}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            // The spacer and bio text appear only when the profile has a description.
            profile.description?.let {
                Spacer(Modifier.height(4.dp))
                Text(it, style = MaterialTheme.typography.bodyMedium)
            }

            // Follower stats
            Spacer(Modifier.height(8.dp))
            // The counts are shown in the order following, followers, posts, with 16dp between
            // them.
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                StatItem("Following", profile.followsCount)
                StatItem("Followers", profile.followersCount)
                StatItem("Posts", profile.postsCount)
            }
            Spacer(Modifier.height(12.dp))
        }
        HorizontalDivider()
    }
}

/**
 * Shows the count above its label as a plain integer, with no abbreviation, so 1500 displays as
 * "1500".
 */
@Composable
private fun StatItem(label: String, count: Int) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(count.toString(), style = MaterialTheme.typography.titleMedium)
        Text(
            label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
