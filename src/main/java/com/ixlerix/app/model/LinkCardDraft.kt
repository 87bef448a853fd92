/*
 * Holds a link card's uri, title and description, plus an optional thumbnail given as a URL or as
 * custom bytes with their mime type.
 */
package com.ixlerix.app.model

data class LinkCardDraft(
    val uri: String,
    val title: String,
    val description: String,
    val thumbUrl: String?,
    val customThumbBytes: ByteArray? = null,
    val customThumbMime: String? = null
) {
    /**
     * Returns a copy with all three thumbnail fields set to null, keeping the uri, title and
     * description.
     */
    fun withoutThumb(): LinkCardDraft =
        copy(thumbUrl = null, customThumbBytes = null, customThumbMime = null)
}
