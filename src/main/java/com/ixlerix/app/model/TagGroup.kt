package com.ixlerix.app.model

/** A reusable set of hashtags or mentions. */
data class TagGroup(
    val id: String,
    val name: String,
    val type: Type = Type.HASHTAGS,
    val tags: List<String> = emptyList(),
    val sortOrder: Int = 0,
    val createdAt: Long = System.currentTimeMillis()
) {
    enum class Type { HASHTAGS, MENTIONS }

    /** The tags properly formatted with their prefix ("#nature" / "@someone"). */
    val formattedTags: List<String>
        get() {
            // Any type other than MENTIONS falls back to "#".
            val prefix = if (type == Type.MENTIONS) "@" else "#"
            // Tags that already carry the prefix are kept as is, so "#nature" and "nature" both
            // become "#nature" rather than "##nature".
            return tags.map { tag -> if (tag.startsWith(prefix)) tag else "$prefix$tag" }
        }

    /** The tags joined with spaces, ready to insert into a post. */
    val insertionText: String
        get() = formattedTags.joinToString(" ")
}
