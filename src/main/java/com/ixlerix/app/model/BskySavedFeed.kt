/*
 * Holds one saved feed entry: its id, type, value string and pinned flag.
 */
package com.ixlerix.app.model

data class BskySavedFeed(
    val id: String,
    val type: String,
    val value: String,
    val pinned: Boolean
)
