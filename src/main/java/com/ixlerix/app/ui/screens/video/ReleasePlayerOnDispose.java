/*
 * A disposal result for a Compose effect that releases the held ExoPlayer once the effect leaves
 * composition.
 */
package com.ixlerix.app.ui.screens.video;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.DisposableEffectResult;

public final class ReleasePlayerOnDispose implements DisposableEffectResult {
    final ExoPlayer exoPlayer;

    public ReleasePlayerOnDispose(ExoPlayer player) {
        exoPlayer = player;
    }

    @Override
    public void dispose() {
        // After release, the player cannot be used again.
        exoPlayer.release();
    }
}
