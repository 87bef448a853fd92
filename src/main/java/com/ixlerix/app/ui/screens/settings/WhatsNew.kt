package com.ixlerix.app.ui.screens.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The notes of the newest version, for the About dialog. */
object WhatsNew {
    /** Reads them from the version URL; an empty list when they cannot be had. */
    suspend fun load(): List<String> {
        // fetchVersionInfo fills both states. Only the notes are returned; the build info is
        // dropped.
        val buildInfo: MutableState<Pair<String, Int>?> = mutableStateOf(null)
        val items: MutableState<List<String>> = mutableStateOf(emptyList())
        fetchVersionInfo(buildInfo, items)
        return items.value
    }
}
