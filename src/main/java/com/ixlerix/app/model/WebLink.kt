/*
 * Models a link entry that round-trips through org.json. toJson writes all seven fields under
 * their property names, and fromJson reads them back, requiring id, title and urlString while
 * defaulting the rest. The companion list supplies ten preset entries, each flagged isPreset with
 * an id starting "preset:" and sortOrder 0 through 9.
 */
package com.ixlerix.app.model

import org.json.JSONObject

/**
 * A titled link with an emoji; the presets cover common social sites.
 */
data class WebLink(
    val id: String,
    val title: String,
    val urlString: String,
    val emoji: String,
    val isPreset: Boolean,
    val isEnabled: Boolean = true,
    val sortOrder: Int = 0
) {
    /**
     * Keys here must match those read in fromJson: a mismatch makes fromJson throw for id, title
     * or urlString and silently default the other fields.
     */
    fun toJson(): JSONObject = JSONObject().apply {
        put("id", id)
        put("title", title)
        put("urlString", urlString)
        put("emoji", emoji)
        put("isPreset", isPreset)
        put("isEnabled", isEnabled)
        put("sortOrder", sortOrder)
    }

    companion object {
        /**
         * Each preset's sortOrder equals its position in this list, so sorting by sortOrder keeps
         * this order.
         */
        val PRESETS = listOf(
            WebLink("preset:bluesky",   "Bluesky",   "https://bsky.app",              "🦋", true, sortOrder = 0),
            WebLink("preset:x",         "X",         "https://x.com",                 "𝕏",  true, sortOrder = 1),
            WebLink("preset:youtube",   "YouTube",   "https://www.youtube.com",        "▶️",  true, sortOrder = 2),
            WebLink("preset:facebook",  "Facebook",  "https://www.facebook.com",       "📘", true, sortOrder = 3),
            WebLink("preset:instagram", "Instagram", "https://www.instagram.com",      "📸", true, sortOrder = 4),
            WebLink("preset:threads",   "Threads",   "https://www.threads.net",        "🧵", true, sortOrder = 5),
            WebLink("preset:tiktok",    "TikTok",    "https://www.tiktok.com",         "🎵", true, sortOrder = 6),
            WebLink("preset:reddit",    "Reddit",    "https://www.reddit.com",         "👽", true, sortOrder = 7),
            WebLink("preset:mastodon",  "Mastodon",  "https://mastodon.social",        "🐘", true, sortOrder = 8),
            WebLink("preset:linkedin",  "LinkedIn",  "https://www.linkedin.com",       "💼", true, sortOrder = 9)
        )

        /**
         * getString throws JSONException when id, title or urlString is absent; a missing emoji
         * becomes an empty string, isPreset false, isEnabled true and sortOrder 0.
         */
        fun fromJson(obj: JSONObject) = WebLink(
            id = obj.getString("id"),
            title = obj.getString("title"),
            urlString = obj.getString("urlString"),
            emoji = obj.optString("emoji", ""),
            isPreset = obj.optBoolean("isPreset", false),
            isEnabled = obj.optBoolean("isEnabled", true),
            sortOrder = obj.optInt("sortOrder", 0)
        )
    }
}
