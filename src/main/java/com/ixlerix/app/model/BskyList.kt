/*
 * Models a list and builds it from a kotlinx JSON object, using defaults for missing keys.
 */
package com.ixlerix.app.model

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/** Bluesky list info */
data class BskyList(
    val uri: String,
    val cid: String,
    val name: String,
    val purpose: String,
    val description: String?,
    val avatarUrl: String?,
    val itemCount: Int = 0
) {
    companion object {
        /**
         * The "avatar" key fills avatarUrl and "listItemCount" fills itemCount, which becomes 0
         * when missing or not an integer. Absent text keys give an empty string, or null for
         * description and avatarUrl. A non-primitive value under any read key makes jsonPrimitive
         * throw.
         */
        fun from(obj: JsonObject): BskyList = BskyList(
            uri = obj["uri"]?.jsonPrimitive?.contentOrNull ?: "",
            cid = obj["cid"]?.jsonPrimitive?.contentOrNull ?: "",
            name = obj["name"]?.jsonPrimitive?.contentOrNull ?: "",
            purpose = obj["purpose"]?.jsonPrimitive?.contentOrNull ?: "",
            description = obj["description"]?.jsonPrimitive?.contentOrNull,
            avatarUrl = obj["avatar"]?.jsonPrimitive?.contentOrNull,
            itemCount = obj["listItemCount"]?.jsonPrimitive?.intOrNull ?: 0
        )
    }
}
