/*
 * Immutable, serializable record of a squad's name, appearance, active window, members and
 * optional JSON template.
 */
package com.ixlerix.app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * When decoding, missing fields take these defaults, so an absent createdAt becomes the decoding
 * time.
 */
@Serializable
data class Squad(
    val id: String,
    val name: String,
    val emoji: String = "⭐️",
    val colorHex: String? = null,
    val activeWindowMinutes: Int = 60,
    val members: List<SquadMember> = emptyList(),
    val createdAt: Long = System.currentTimeMillis(),
    val description: String? = null,
    val template: JsonObject? = null,
)
