/*
 * Serializable record of a post queued for scheduledAt, with an optional embed and reply; status
 * defaults to pending.
 */
package com.ixlerix.app.store

import com.ixlerix.app.model.ReplyRef
import kotlinx.serialization.Serializable

@Serializable
data class ScheduledPost(
    val id: String,
    val text: String,
    val scheduledAt: String,
    val embedJson: String? = null,
    val status: String = "pending",
    val reply: ReplyRef? = null,
)
