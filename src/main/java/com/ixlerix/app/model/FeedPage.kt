/*
 * Pairs one batch of posts with a nullable cursor string.
 */
package com.ixlerix.app.model

data class FeedPage(
    val posts: List<BskyPost>,
    val cursor: String?
)
