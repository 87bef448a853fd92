/*
 * Pairs one batch of notifications with a nullable cursor string.
 */
package com.ixlerix.app.model

data class NotificationsPage(
    val notifications: List<BskyNotification>,
    val cursor: String?
)
