/*
 * Serializable wrapper holding v, defaulting to 1, and a squads list.
 */
package com.ixlerix.app.store

import com.ixlerix.app.model.Squad
import kotlinx.serialization.Serializable

@Serializable
internal data class SquadSyncEnvelope(
    val v: Int = 1,
    val squads: List<Squad> = emptyList(),
)
