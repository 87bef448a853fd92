/*
 * A serializable record of two references, root and parent, each a uri with its cid.
 */
package com.ixlerix.app.model

import kotlinx.serialization.Serializable

@Serializable
data class ReplyRef(
    val rootUri: String,
    val rootCid: String,
    val parentUri: String,
    val parentCid: String
)
