package com.ixlerix.app.ui;

/**
 * Thin wrapper around {@code android.net.Uri.encode} so call sites can encode
 * strings without clashing with the {@code android.net.Uri} name.
 */
final class Uri {
    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    public static final Uri INSTANCE = new Uri();

    private Uri() {
    }

    public static String encode(String url) {
        return android.net.Uri.encode(url);
    }
}
