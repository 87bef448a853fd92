package com.ixlerix.app.model

/** Facet of a post: byte range plus its links, mentions and tags */
data class BskyFacet(
    val byteStart: Int,
    val byteEnd: Int,
    val links: List<String> = emptyList(),
    val mentions: List<String> = emptyList(),
    val tags: List<String> = emptyList()
)
