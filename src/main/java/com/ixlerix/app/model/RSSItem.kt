/*
 * Holds one feed entry's fields; isRead is the only mutable property and starts false.
 */
package com.ixlerix.app.model

data class RSSItem(
    val id: String,
    val feedId: String,
    val title: String?,
    val link: String?,
    val description: String?,
    val imageUrl: String?,
    val pubDate: Long?,
    var isRead: Boolean = false
)
