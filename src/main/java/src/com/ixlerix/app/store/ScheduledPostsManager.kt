package com.ixlerix.app.store

import android.content.Context
import com.ixlerix.app.api.BskyClient
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ScheduledPostsManager private constructor(private val ctx: Context) {
    private val settings = SettingsStore.get()
    private val json = Json { ignoreUnknownKeys = true }
    private val _posts = MutableStateFlow<List<ScheduledPost>>(emptyList())
    val posts = _posts.asStateFlow()

    suspend fun load() {
        val raw = withContext(Dispatchers.IO) {
            // Keeps the last value emitted by the stored JSON flow
            var result = "[]"
            settings.scheduledJson.collect { result = it }
            result
        }
        // Any decode failure leaves the list empty, and the next persist overwrites the stored
        // JSON with whatever the list then holds.
        _posts.value = try { json.decodeFromString(raw) } catch (_: Throwable) { emptyList() }
    }

    suspend fun schedule(text: String, at: Instant, quoteUri: String? = null) {
        // Instant.toString gives ISO-8601 in UTC, the form Instant.parse reads back in deliverDue.
        val np = ScheduledPost(id = UUID.randomUUID().toString(), text = text, scheduledAt = at.toString(), quoteUri = quoteUri)
        // A new list is assigned so the StateFlow emits. Mutating in place would not.
        _posts.value = _posts.value + np
        persist(_posts.value)
    }

    suspend fun delete(id: String) {
        _posts.value = _posts.value.filterNot { it.id == id }
        persist(_posts.value)
    }

    suspend fun deliverDue() {
        // With no client or no session, nothing changes and nothing is persisted.
        val client = runCatching { BskyClient.get() }.getOrNull() ?: return
        if (!client.isAuthenticated) return
        val now = Instant.now()
        val updated = _posts.value.map { p ->
            if (p.status != "pending") return@map p
            // A post whose time cannot be parsed stays pending and is skipped on every run.
            val sched = runCatching { Instant.parse(p.scheduledAt) }.getOrNull() ?: return@map p
            if (sched.isAfter(now)) return@map p
            val r = client.createPost(p.text)
            // Failed posts leave "pending", so later runs never retry them. Only the text is sent.
            p.copy(status = if (r.isSuccess) "posted" else "failed")
        }
        _posts.value = updated
        persist(updated)
    }

    private suspend fun persist(list: List<ScheduledPost>) {
        settings.setScheduledJson(json.encodeToString(list))
    }

    fun formatTime(isoString: String): String {
        return try {
            val instant = Instant.parse(isoString)
            // This shows the month abbreviation, day and 12-hour time in the device zone. Input
            // that cannot be parsed is returned unchanged.
            val fmt = DateTimeFormatter.ofPattern("MMM d, h:mm a")
                .withZone(ZoneId.systemDefault())
            fmt.format(instant)
        } catch (_: Throwable) {
            isoString
        }
    }

    companion object {
        private lateinit var instance: ScheduledPostsManager
        fun init(context: Context) {
            // The application context keeps this singleton from holding an Activity.
            instance = ScheduledPostsManager(context.applicationContext)
        }

        /**
         * init must run first, or the lateinit read throws.
         */
        fun get(): ScheduledPostsManager = instance
    }
}
