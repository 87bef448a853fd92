/*
 * Describes a subscribed feed; addedAt defaults to creation time in epoch milliseconds.
 */
package com.ixlerix.app.model

data class RSSFeed(
    val id: String,
    val url: String,
    val title: String,
    val description: String?,
    val iconUrl: String?,
    val addedAt: Long = System.currentTimeMillis()
)
