package com.ixlerix.app.ui.components;

import unnamed.InlineVideoHandle;
import unnamed.InlineVideoPlayer;

/**
 * Singleton "at most one active player" guard. Each inline video registers its
 * handle when it starts playing; when a new player starts, the previously
 * active one is paused.
 */
public final class ActiveInlineVideo {
    public static final ActiveInlineVideo INSTANCE = new ActiveInlineVideo();
    public static final int $stable = 8;

    private static volatile InlineVideoHandle current;

    private ActiveInlineVideo() {
    }

    /** Registers [handle] as the active video, pausing the previously active one. */
    public final void start(InlineVideoHandle handle) {
        // Reads the volatile field once so the check and the pause act on the same handle.
        // Re-registering the active handle never pauses itself.
        InlineVideoHandle prev = current;
        if (prev != null && prev != handle) {
            ((InlineVideoPlayer) prev).setPlaying(false);
        }
        current = handle;
    }

    /** Clears the active marker if [handle] is currently the active player. */
    public final void stop(InlineVideoHandle handle) {
        // Only the active handle can clear the marker, so a stale stop from an already replaced
        // player leaves the newer one registered.
        if (current == handle) {
            current = null;
        }
    }
}
