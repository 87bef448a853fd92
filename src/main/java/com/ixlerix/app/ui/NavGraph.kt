/*
 * Builds the app's navigation host. It first asks the shared client to refresh its session and
 * renders nothing until that answer arrives, then starts at either sign-in or the main shell. Each
 * route reads its path arguments from the back stack entry and hands them to one screen, along
 * with the shared controller so that screen can navigate further. A successful sign-in replaces
 * the sign-in entry with the main shell. A deep link held in caller-owned state is handled only
 * after the host exists: it opens a thread when signed in and is cleared either way.
 */
package com.ixlerix.app.ui

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.ui.screens.auth.SignInScreen
import com.ixlerix.app.ui.screens.browser.WebViewScreen
import com.ixlerix.app.ui.screens.composer.ComposerScreen
import com.ixlerix.app.ui.screens.composer.ScheduledPostsScreen
import com.ixlerix.app.ui.screens.feeds.FeedManagementScreen
import com.ixlerix.app.ui.screens.profile.ProfileScreen
import com.ixlerix.app.ui.screens.search.SearchScreen
import com.ixlerix.app.ui.screens.settings.SettingsScreen
import com.ixlerix.app.ui.screens.squads.SquadDetailScreen
import com.ixlerix.app.ui.screens.squads.SquadTimelineScreen
import com.ixlerix.app.ui.screens.squads.SquadsScreen
import com.ixlerix.app.ui.screens.timeline.MainShell
import com.ixlerix.app.ui.screens.timeline.ThreadScreen
import com.ixlerix.app.ui.screens.video.VideoPlayerScreen
import com.ixlerix.app.ui.screens.video.YouTubePlayerScreen

/**
 * The caller owns deepLink and writes post URIs into it; this function resets it to null after
 * each one is handled. The widthSizeClass is reduced to the shell's columnIndex, so for example
 * Medium and Expanded both become 1.
 */
@Composable
fun IxleRixNavGraph(
    modifier: Modifier = Modifier,
    widthSizeClass: WindowWidthSizeClass = WindowWidthSizeClass.Compact,
    deepLink: MutableState<String?>? = null,
) {
    val navController = rememberNavController()
    // Remembering the client keeps one instance across recompositions, so the token check and the
    // deep-link check below read the same session.
    val client = remember { BskyClient.get() }
    // Null means the session check has not finished yet, which is different from a known false.
    var isAuthenticated by remember { mutableStateOf<Boolean?>(null) }

    // Determine auth state once, refreshing the session token if needed
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition. Assigning the result
        // triggers a recomposition that gets past the early return below.
        isAuthenticated = client.ensureFreshToken()
    }

    // Show nothing while determining auth state
    val authed = isAuthenticated ?: return

    // The early return above holds the host back until the auth result is settled, so the start
    // destination is chosen once from a known value instead of switching after a guess.
    NavHost(
        navController = navController,
        startDestination = if (authed) Dest.Main.route else Dest.SignIn.route,
        modifier = modifier,
    ) {
        // Authentication Gate — sign-in screen
        composable(Dest.SignIn.route) {
            // On success the sign-in entry is dropped from the stack; see navigateToMain.
            SignInScreen(onSignedIn = { navigateToMain(navController) })
        }

        // Main App Shell
        composable(Dest.Main.route) {
            // Any width but Compact (the default when the caller gives none) takes the rail and
            // dashboard layout, which the shell picks by a non-zero columnIndex.
            MainShell(navController, if (widthSizeClass == WindowWidthSizeClass.Compact) 0 else 1)
        }

        // Thread Detail
        composable(
            route = Dest.Thread.route,
            arguments = listOf(navArgument("uri") { type = NavType.StringType }),
        ) { backStackEntry ->
            val uri = backStackEntry.arguments?.getString("uri") ?: return@composable
            // The uri argument is required. If it is missing, the block returns before this call
            // and the destination composes empty.
            ThreadScreen(
                postUri = uri,
                navController = navController,
            )
        }

        // Profile
        composable(
            route = Dest.Profile.route,
            arguments = listOf(navArgument("actor") { type = NavType.StringType }),
        ) { backStackEntry ->
            val actor = backStackEntry.arguments?.getString("actor") ?: return@composable
            ProfileScreen(
                actor = actor,
                navController = navController,
            )
        }

        // Composer
        composable(
            route = Dest.Composer.route,
            arguments = listOf(
                navArgument("replyUri") { nullable = true; type = NavType.StringType },
                navArgument("replyCid") { nullable = true; type = NavType.StringType },
                navArgument("rootUri") { nullable = true; type = NavType.StringType },
                navArgument("rootCid") { nullable = true; type = NavType.StringType },
                navArgument("replyHandle") { nullable = true; type = NavType.StringType },
                navArgument("quoteUri") { nullable = true; type = NavType.StringType },
                navArgument("externalUrl") { nullable = true; type = NavType.StringType },
            ),
        ) { backStackEntry ->
            val args = backStackEntry.arguments
            // All seven arguments are nullable. A plain new post passes none of them and gets null
            // for each, while a reply or quote fills only the fields it needs.
            ComposerScreen(
                replyUri = args?.getString("replyUri"),
                replyCid = args?.getString("replyCid"),
                rootUri = args?.getString("rootUri"),
                rootCid = args?.getString("rootCid"),
                replyHandle = args?.getString("replyHandle"),
                quoteUri = args?.getString("quoteUri"),
                externalUrl = args?.getString("externalUrl"),
                onBack = { navController.popBackStack() },
            )
        }

        // Scheduled Posts
        composable(Dest.Scheduled.route) {
            // The screen only gets the controller; it has no route arguments.
            ScheduledPostsScreen(
                navController = navController,
            )
        }

        // Search
        composable(Dest.Search.route) {
            SearchScreen(
                navController = navController,
            )
        }

        // Settings
        composable(Dest.Settings.route) {
            SettingsScreen(navController = navController)
        }

        // Browser
        composable(
            route = Dest.Browser.route,
            arguments = listOf(navArgument("url") { type = NavType.StringType }),
        ) { backStackEntry ->
            val encodedUrl = backStackEntry.arguments?.getString("url") ?: return@composable
            // The url argument is passed on as read from the entry, with no processing in this
            // file.
            WebViewScreen(encodedUrl, navController)
        }

        // Video Player
        composable(
            route = Dest.VideoPlayer.route,
            arguments = listOf(navArgument("url") { type = NavType.StringType; nullable = false }),
        ) { backStackEntry ->
            val encodedUrl = backStackEntry.arguments?.getString("url") ?: return@composable
            // Setting nullable to false explicitly makes this argument required, just like the
            // browser's url.
            VideoPlayerScreen(encodedUrl, navController)
        }

        // YouTube Player
        composable(
            route = Dest.YouTube.route,
            arguments = listOf(navArgument("videoId") { type = NavType.StringType }),
        ) { backStackEntry ->
            val videoId = backStackEntry.arguments?.getString("videoId") ?: return@composable
            // Only the video id travels in the route, not a full URL.
            YouTubePlayerScreen(videoId, navController)
        }

        // Feed Management
        composable(Dest.FeedManagement.route) {
            FeedManagementScreen(navController = navController)
        }

        // Squads
        composable(
            route = Dest.Squads.route,
            arguments = listOf(
                navArgument("showList") { type = NavType.BoolType; defaultValue = false }
            ),
        ) { backStackEntry ->
            val showList = backStackEntry.arguments?.getBoolean("showList") ?: false
            // When the route leaves out showList, the declared default gives false, and the elvis
            // also covers a missing bundle.
            SquadsScreen(navController = navController, showList = showList)
        }
        // Detail and timeline both take the same required squadId argument but show different
        // screens.
        composable(
            route = Dest.SquadDetail.route,
            arguments = listOf(navArgument("squadId") { type = NavType.StringType }),
        ) { backStackEntry ->
            val squadId = backStackEntry.arguments?.getString("squadId") ?: return@composable
            SquadDetailScreen(squadId = squadId, navController = navController)
        }
        composable(
            route = Dest.SquadTimeline.route,
            arguments = listOf(navArgument("squadId") { type = NavType.StringType }),
        ) { backStackEntry ->
            val squadId = backStackEntry.arguments?.getString("squadId") ?: return@composable
            SquadTimelineScreen(squadId = squadId, navController = navController)
        }
    }

    // A pushed post's link (from MainActivity) opens its thread once; signed out, it is dropped.
    val link = deepLink?.value
    // Keyed on the link value, so each new value restarts the effect. Resetting to null causes one
    // more run that does nothing except set null again.
    LaunchedEffect(link) {
        // This checks the client's live state rather than the authed snapshot, so a link that
        // arrives after sign-out is dropped instead of opening a thread.
        if (link != null && client.isAuthenticated) navController.navigate(Dest.Thread.go(link))
        // Clearing the value lets the same URI be delivered again later, since an unchanged key
        // would not restart the effect.
        deepLink?.value = null
    }
}

/**
 * Used only from the sign-in callback.
 */
private fun navigateToMain(navController: NavHostController) {
    navController.navigate(Dest.Main.route) {
        // With inclusive set, sign-in itself is removed, so Back from the main shell leaves the
        // app instead of returning to sign-in.
        popUpTo(Dest.SignIn.route) { inclusive = true }
    }
}
