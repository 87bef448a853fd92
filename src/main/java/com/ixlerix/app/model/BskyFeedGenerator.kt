/*
 * Models a custom feed generator and builds it from a kotlinx JSON object through the companion
 * factory, filling defaults wherever keys are absent.
 */
package com.ixlerix.app.model

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Custom feed generator info */
data class BskyFeedGenerator(
    val uri: String,
    val cid: String,
    val did: String,
    val displayName: String,
    val description: String?,
    val avatarUrl: String?,
    val likeCount: Int = 0,
    val viewerLiked: String? = null
) {
    companion object {
        /**
         * Absent or JSON-null keys give empty strings for required text and null for optional
         * text, and likeCount falls back to 0 when missing or not an integer. The "avatar" key
         * feeds avatarUrl, and viewerLiked is read from the nested viewer object's "like" value. A
         * key holding an object or array where a primitive is expected makes jsonPrimitive throw.
         */
        fun from(obj: JsonObject): BskyFeedGenerator = BskyFeedGenerator(
            uri = obj["uri"]?.jsonPrimitive?.contentOrNull ?: "",
            cid = obj["cid"]?.jsonPrimitive?.contentOrNull ?: "",
            did = obj["did"]?.jsonPrimitive?.contentOrNull ?: "",
            displayName = obj["displayName"]?.jsonPrimitive?.contentOrNull ?: "",
            description = obj["description"]?.jsonPrimitive?.contentOrNull,
            avatarUrl = obj["avatar"]?.jsonPrimitive?.contentOrNull,
            likeCount = obj["likeCount"]?.jsonPrimitive?.intOrNull ?: 0,
            viewerLiked = obj["viewer"]?.jsonObject?.get("like")?.jsonPrimitive?.contentOrNull
        )
    }
}
