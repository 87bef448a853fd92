package com.ixlerix.app.model

import kotlinx.serialization.Serializable

/**
 * An account added to the squad, with the time it was added and its last
 * known activity.
 */
@Serializable
data class SquadMember(
    val did: String,
    val handle: String,
    val displayName: String? = null,
    val avatarUrl: String? = null,
    val addedAt: Long = System.currentTimeMillis(),
    val lastActiveAt: Long? = null,
    val lastActivityCheckedAt: Long? = null
) {
    /** True if the member was active within the last [period] minutes. */
    fun isActive(period: Int): Boolean {
        // The 60000L literal makes the multiplication run in Long, so large periods cannot
        // overflow Int; period 30 gives a threshold 1,800,000 ms ago.
        val threshold = System.currentTimeMillis() - period * 60000L
        // A member never seen active (null) is never counted as active, whatever the period.
        return lastActiveAt != null && lastActiveAt > threshold
    }
}
