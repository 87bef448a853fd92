/*
 * Pairs one batch of feed generators with a nullable cursor string.
 */
package com.ixlerix.app.model

data class FeedGeneratorsPage(
    val feeds: List<BskyFeedGenerator>,
    val cursor: String?
)
