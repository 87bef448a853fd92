/*
 * Shows a post's video inside its row. A remembered play state chooses what is drawn: while it is
 * off, the thumbnail with a play icon and badge; once tapped, a view backed by ExoPlayer. A tap
 * sets that state and registers it with ActiveInlineVideo, and leaving the composition unregisters
 * it. The player is built for each playlist URL, starts at the session's mute choice and is
 * released when it leaves the composition. Its two overlay buttons switch the sound and hand off
 * to full screen.
 */
package com.ixlerix.app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import unnamed.InlineVideoPlayer as InlineVideoState

// The play icon and the "Video" badge are the lambdas compiled into
// ComposableSingletons$InlineVideoPlayerKt; every lambda written here captures something.
private val singletons = `ComposableSingletons$InlineVideoPlayerKt`.INSTANCE

/**
 * Drawn on the scrim in the middle of the thumbnail until the video is tapped.
 */
@Suppress("UNCHECKED_CAST")
private val playIcon = singletons.`getLambda$_1200987519$app_sideloadRelease`() as @Composable () -> Unit

/**
 * Drawn in the thumbnail's bottom-left corner, marking the media as a video before it plays.
 */
@Suppress("UNCHECKED_CAST")
private val videoBadge = singletons.`getLambda$_2035016696$app_sideloadRelease`() as @Composable () -> Unit

/**
 * A post's video in its row: the thumbnail until tapped, then the player. One inline video plays at a
 * time (ActiveInlineVideo stops the one before); the sound stays off until the user turns it on, for
 * the rest of the session (InlineVideoPrefs). [onOpen] opens the video full screen.
 */
@Composable
fun InlineVideoPlayer(playlistUrl: String, thumbUrl: String?, onOpen: () -> Unit, modifier: Modifier = Modifier) {
    // Remembered for each call site, so the play state survives recomposition but starts again as
    // not playing when the row leaves the composition and comes back.
    val state = remember { InlineVideoState() }
    // The key is the remembered state, which never changes, so stop runs only when the row leaves
    // the composition, as when a lazy list drops it.
    DisposableEffect(state) { onDispose { ActiveInlineVideo.INSTANCE.stop(state) } }
    Box(modifier.fillMaxWidth()) {
        if (state.playing) {
            PlayingVideo(playlistUrl, onOpen)
        } else {
            Box(Modifier.fillMaxWidth().clickable {
                // The flag is set before start is called, so the state is already marked as
                // playing when ActiveInlineVideo receives it.
                state.playing = true
                ActiveInlineVideo.INSTANCE.start(state)
            }) {
                AsyncImage(thumbUrl, null, Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
                Surface(Modifier.align(Alignment.Center), shape = CircleShape, color = Color(0x99000000), content = playIcon)
                Surface(Modifier.align(Alignment.BottomStart).padding(6.dp), color = Color(0x99000000), content = videoBadge)
            }
        }
    }
}

@Composable
private fun PlayingVideo(playlistUrl: String, onOpen: () -> Unit) {
    val context = LocalContext.current
    // Read once, when this player first composes. A mute change made later in another video is not
    // picked up until this one is composed again.
    var muted by remember { mutableStateOf(InlineVideoPrefs.INSTANCE.isMuted) }
    // Keyed on the URL. A new URL builds a fresh player, and the DisposableEffect keyed on the
    // player below releases the old one.
    val player = remember(playlistUrl) {
        ExoPlayer.Builder(context).build().apply {
            setMediaSource(HlsMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(MediaItem.fromUri(playlistUrl)))
            // Uses the remembered mute flag as it is at build time. After that, the button below
            // changes the flag and the player volume together.
            volume = if (muted) 0f else 1f
            prepare()
            playWhenReady = true
        }
    }
    // Without this release, the player and its network loading would stay alive after the row is
    // gone.
    DisposableEffect(player) { onDispose { player.release() } }
    Box(Modifier.fillMaxWidth()) {
        // With useController off, the stock controls are hidden; the two overlay buttons are the
        // only controls.
        AndroidView(factory = { PlayerView(it).apply { useController = false; this.player = player } }, Modifier.fillMaxWidth())
        val volumeIcon = if (muted) Icons.AutoMirrored.Filled.VolumeOff else Icons.AutoMirrored.Filled.VolumeUp
        OverlayButton(volumeIcon, if (muted) "Unmute" else "Mute", Modifier.align(Alignment.BottomEnd)) {
            muted = !muted
            // Written to the shared prefs, so the next inline video to start picks up this choice.
            InlineVideoPrefs.INSTANCE.isMuted = muted
            player.volume = if (muted) 0f else 1f
        }
        OverlayButton(Icons.Filled.Fullscreen, "Full screen", Modifier.align(Alignment.TopEnd), onOpen)
    }
}

@Composable
private fun OverlayButton(icon: ImageVector, description: String, modifier: Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier) { Icon(icon, description, tint = Color.White) }
}
