/*
 * Pairs one page of found profiles with the cursor for fetching more.
 */
package com.ixlerix.app.model

data class ActorSearchPage(
    val actors: List<BskyProfile>,
    val cursor: String?
)
