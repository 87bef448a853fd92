package unnamed

/** A post's AT URI and CID together: a strong reference to one version of a post. */
data class PostRef(val uri: String, val cid: String)
