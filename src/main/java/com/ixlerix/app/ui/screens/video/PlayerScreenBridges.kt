package com.ixlerix.app.ui.screens.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController

/** The HLS video player for Kotlin callers: the decompiled screen, given the route's still encoded URL. */
@Composable
fun VideoPlayerScreen(encodedUrl: String, navController: NavController) =
    VideoPlayerScreenKt.VideoPlayerScreen(encodedUrl, navController, currentComposer as unnamed.Composer, 0)

/** The YouTube player for Kotlin callers: the decompiled screen, given the route's video id. */
@Composable
fun YouTubePlayerScreen(videoId: String, navController: NavController) =
    YouTubePlayerScreenKt.YouTubePlayerScreen(videoId, navController, currentComposer as unnamed.Composer, 0)
