package com.ixlerix.app.ui.components;

/**
 * Global (in-memory, session-scoped) audio preference for inline videos in the
 * feed. Starts muted and resets to muted when the process restarts.
 */
public final class InlineVideoPrefs {
    public static final InlineVideoPrefs INSTANCE = new InlineVideoPrefs();
    public static final int $stable = 8;

    /**
     * Volatile so that a change made on one thread is seen by every player. It starts muted and is
     * never persisted.
     */
    private static volatile boolean isMuted = true;

    private InlineVideoPrefs() {
    }

    public final boolean isMuted() {
        return isMuted;
    }

    public final void setMuted(boolean muted) {
        isMuted = muted;
    }
}
