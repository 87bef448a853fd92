package com.ixlerix.app.ui.screens.video;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayerImpl;

/**
 * Releases the ExoPlayer when its DisposableEffect is disposed, which frees the decoder and
 * network resources. The player must not be used after this.
 */
public final class VideoPlayerScreenKt$VideoPlayerScreen$lambda$5$lambda$4$$inlined$onDispose$1 implements DisposableEffectResult {
    final ExoPlayer $exoPlayer$inlined;

    public VideoPlayerScreenKt$VideoPlayerScreen$lambda$5$lambda$4$$inlined$onDispose$1(ExoPlayer player) {
        $exoPlayer$inlined = player;
    }

    @Override
    public void dispose() {
        ((ExoPlayerImpl) $exoPlayer$inlined).release();
    }
}
