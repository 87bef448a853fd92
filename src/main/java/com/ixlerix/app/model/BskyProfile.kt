/*
 * Maps a profile JSON object to BskyProfile. Every missing or JSON-null field becomes an empty
 * string, null, zero, false or an empty list, so from never returns null.
 */
package com.ixlerix.app.model

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

data class BskyProfile(
    val did: String,
    val handle: String,
    val displayName: String?,
    val avatarUrl: String?,
    val bannerUrl: String?,
    val description: String?,
    /** Number of accounts following this account. */
    val followersCount: Int = 0,
    /** Number of accounts this account follows. */
    val followsCount: Int = 0,
    val postsCount: Int = 0,
    val viewerFollowing: String? = null,
    val viewerFollowedBy: String? = null,
    val viewerBlocking: String? = null,
    val viewerMuted: Boolean = false,
    val labels: List<String> = emptyList()
) {
    /**
     * Falls back to handle when displayName is null or blank. from already turns blank names into
     * null, but the constructor can still be given a blank one directly.
     */
    val displayOrHandle: String get() = displayName?.takeIf { it.isNotBlank() } ?: handle

    companion object {
        /**
         * Counts use intOrNull, so 12.5 or a non-numeric string becomes 0. muted is true only for
         * the exact text true. Each label keeps its val string, and entries without one are
         * skipped.
         */
        fun from(obj: JsonObject) = BskyProfile(
            did = obj["did"]?.jsonPrimitive?.contentOrNull.orEmpty(),
            handle = obj["handle"]?.jsonPrimitive?.contentOrNull.orEmpty(),
            displayName = obj["displayName"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() },
            avatarUrl = obj["avatar"]?.jsonPrimitive?.contentOrNull,
            bannerUrl = obj["banner"]?.jsonPrimitive?.contentOrNull,
            description = obj["description"]?.jsonPrimitive?.contentOrNull,
            followersCount = obj["followersCount"]?.jsonPrimitive?.intOrNull ?: 0,
            followsCount = obj["followsCount"]?.jsonPrimitive?.intOrNull ?: 0,
            postsCount = obj["postsCount"]?.jsonPrimitive?.intOrNull ?: 0,
            viewerFollowing = obj["viewer"]?.jsonObject?.get("following")?.jsonPrimitive?.contentOrNull,
            viewerFollowedBy = obj["viewer"]?.jsonObject?.get("followedBy")?.jsonPrimitive?.contentOrNull,
            viewerBlocking = obj["viewer"]?.jsonObject?.get("blocking")?.jsonPrimitive?.contentOrNull,
            viewerMuted = obj["viewer"]?.jsonObject?.get("muted")?.jsonPrimitive?.content?.toBooleanStrictOrNull() ?: false,
            labels = obj["labels"]?.jsonArray.orEmpty().mapNotNull { it.jsonObject["val"]?.jsonPrimitive?.contentOrNull }
        )
    }
}
