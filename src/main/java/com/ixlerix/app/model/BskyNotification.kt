/*
 * Turns one notification JSON object into a BskyNotification by building the author with
 * BskyProfile.from and, when a record is present, a post with BskyPost.from. Everything happens in
 * one static call with no shared state.
 */
package com.ixlerix.app.model

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

data class BskyNotification(
    val uri: String,
    val cid: String,
    val reason: String,
    val isRead: Boolean,
    val indexedAt: String?,
    val author: BskyProfile,
    val reasonSubjectUri: String?,
    val reasonPost: BskyPost?
) {
    companion object {
        fun from(obj: JsonObject): BskyNotification? {
            // The required uri, cid and reason make parsing return null when the key is absent or
            // JSON null. A non-primitive value such as an object makes jsonPrimitive throw
            // instead.
            val uri = obj["uri"]?.jsonPrimitive?.takeIf { it !is JsonNull }?.content ?: return null
            val cid = obj["cid"]?.jsonPrimitive?.takeIf { it !is JsonNull }?.content ?: return null
            val reason = obj["reason"]?.jsonPrimitive?.takeIf { it !is JsonNull }?.content ?: return null
            val author = (obj["author"] as? JsonObject)?.let { BskyProfile.from(it) } ?: return null
            // Unlike the required fields, a reasonSubject that is not a primitive is treated as
            // absent rather than throwing.
            val reasonSubjectUri = (obj["reasonSubject"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
            // The notification's record is wrapped into a post-shaped object so it can be parsed as a post
            val reasonPost = (obj["record"] as? JsonObject)?.let { record ->
                BskyPost.from(buildJsonObject {
                    put("uri", uri)
                    put("cid", cid)
                    put("author", obj["author"] ?: JsonNull)
                    put("record", record)
                })
            }
            // isRead is true only for the exact text true, so a missing key, false, or TRUE all
            // give false.
            return BskyNotification(
                uri = uri,
                cid = cid,
                reason = reason,
                isRead = obj["isRead"]?.jsonPrimitive?.content?.toBooleanStrictOrNull() ?: false,
                indexedAt = obj["indexedAt"]?.jsonPrimitive?.takeIf { it !is JsonNull }?.content,
                author = author,
                reasonSubjectUri = reasonSubjectUri,
                reasonPost = reasonPost
            )
        }
    }
}
