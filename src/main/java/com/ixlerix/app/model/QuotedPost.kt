/*
 * Carries a quoted post's uri, cid, author handle, name, avatar and text; image thumbnails default
 * to an empty list and the external link fields default to null.
 */
package com.ixlerix.app.model

data class QuotedPost(
    val uri: String,
    val cid: String,
    val authorHandle: String,
    val authorName: String?,
    val authorAvatar: String?,
    val text: String,
    val imageThumbs: List<String>    = emptyList(),
    val externalUri: String?         = null,
    val externalTitle: String?       = null,
    val externalThumbUrl: String?    = null
)
