package com.ixlerix.app.api

/** Suggested title and alt text. */
data class AltTextResult(
    val title: String?,
    val altText: String?,
)
