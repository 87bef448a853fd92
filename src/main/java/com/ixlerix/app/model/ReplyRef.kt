package com.ixlerix.app.model

/**
 * Holds both the thread root and the direct parent, each as a URI plus CID pair.
 */
data class ReplyRef(
    val rootUri: String,
    val rootCid: String,
    val parentUri: String,
    val parentCid: String
)
