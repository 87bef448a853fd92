/*
 * Pairs one batch of lists with a nullable cursor string.
 */
package com.ixlerix.app.model

data class ListsPage(
    val lists: List<BskyList>,
    val cursor: String?
)
