/*
 * Downloads version.json from the updates host and reads the version, the build and the item
 * strings of the first note. It then hands them to updateWhatsNew on the main thread, which sets
 * both Compose states. Any exception, such as a network, timeout or JSON error, is swallowed, so
 * both states keep their earlier values.
 */
package com.ixlerix.app.ui.screens.settings

import java.net.HttpURLConnection
import java.net.URL

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun fetchVersionInfo(
    buildInfoDelegate: MutableState<Pair<String, Int>?>,
    whatsNewItemsDelegate: MutableState<List<String>>
) {
    try {
        // The JVM property ixlerix.updates.url points the version notes at another host.
        val connection = (URL((System.getProperty("ixlerix.updates.url") ?: "https://updates.example") + "/version.json")
            .openConnection() as HttpURLConnection).apply { connectTimeout = 8000; readTimeout = 8000 }
        val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        val version = json.optString("version", "1.6")
        val build = json.optInt("build", 55)
        val notes = json.optJSONArray("notes")
        val items = mutableListOf<String>()
        // Only the first notes entry is read, and a missing or empty array still publishes an
        // empty list.
        if (notes != null && notes.length() > 0) {
            val firstNoteItems = notes.getJSONObject(0).optJSONArray("items")
            if (firstNoteItems != null) for (i in 0 until firstNoteItems.length()) items.add(firstNoteItems.getString(i))
        }
        // Compose state is written on Dispatchers.Main, while the fetch runs on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) { updateWhatsNew(version, build, items, buildInfoDelegate, whatsNewItemsDelegate) }
    } catch (e: Exception) { /* no network || ignore */ }
}
