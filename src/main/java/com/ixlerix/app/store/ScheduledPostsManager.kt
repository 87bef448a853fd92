/*
 * Keeps a list of posts to publish later, exposes it as a state flow and saves it as JSON in the
 * settings store. The singleton is built by init with the application context and read through
 * get; calling get before init throws, as the instance is lateinit. On creation a background loop
 * loads the saved list once, then every ten seconds sends pending posts whose time has passed and
 * marks each posted or failed. Each change replaces the whole list and writes all of it back.
 */
package com.ixlerix.app.store

import android.content.Context
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.ReplyRef
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

class ScheduledPostsManager private constructor(private val ctx: Context) {
    private val settings = SettingsStore.get()
    private val json = Json { ignoreUnknownKeys = true }
    private val _posts = MutableStateFlow<List<ScheduledPost>>(emptyList())
    val posts = _posts.asStateFlow()
    // load, schedule, delete and deliverDue take turns, so none of them writes back a list that another
    // changed meanwhile.
    private val lock = Mutex()

    init {
        // While the app runs, the stored posts are loaded and every due post is published.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            load()
            while (true) {
                runCatching { deliverDue() }
                delay(DELIVERY_CHECK_MS)
            }
        }
    }

    /**
     * Replaces the in-memory list with the stored one; stored text that fails to decode gives an
     * empty list instead of an error.
     */
    suspend fun load() = lock.withLock {
        val raw = withContext(Dispatchers.IO) {
            // The stored JSON as it is now
            settings.scheduledJson.first()
        }
        _posts.value = try { json.decodeFromString(raw) } catch (_: Throwable) { emptyList() }
    }

    suspend fun schedule(text: String, at: Instant, embedJson: String? = null, reply: ReplyRef? = null) = lock.withLock {
        // The time is kept as an ISO-8601 string from Instant.toString, which deliverDue reads
        // back with Instant.parse.
        val np = ScheduledPost(id = UUID.randomUUID().toString(), text = text, scheduledAt = at.toString(), embedJson = embedJson, reply = reply)
        _posts.value = _posts.value + np
        persist(_posts.value)
    }

    suspend fun delete(id: String) = lock.withLock {
        // An id that matches nothing leaves the list unchanged, but it is still written back.
        _posts.value = _posts.value.filterNot { it.id == id }
        persist(_posts.value)
    }

    suspend fun deliverDue() {
        // With no client, or one that is not signed in, the pass ends before the lock is taken, so
        // nothing is changed or saved.
        val client = runCatching { BskyClient.get() }.getOrNull() ?: return
        if (!client.isAuthenticated) return
        lock.withLock { deliverDue(client) }
    }

    private suspend fun deliverDue(client: BskyClient) {
        val now = Instant.now()
        val updated = _posts.value.map { p ->
            if (p.status != "pending") return@map p
            // A scheduledAt that will not parse keeps the post pending.
            val sched = runCatching { Instant.parse(p.scheduledAt) }.getOrNull() ?: return@map p
            if (sched.isAfter(now)) return@map p
            val r = client.createPost(p.text, p.reply, embed = p.embedJson?.let { json.parseToJsonElement(it).jsonObject })
            // Failed posts leave "pending", so later runs never retry them.
            p.copy(status = if (r.isSuccess) "posted" else "failed")
        }
        // The whole list is saved, even when no post was sent.
        _posts.value = updated
        persist(updated)
    }

    private suspend fun persist(list: List<ScheduledPost>) {
        settings.setScheduledJson(json.encodeToString(list))
    }

    /**
     * Formats an ISO instant in the device's zone as month abbreviation, day and 12-hour time with
     * AM/PM; text that will not parse is returned as given.
     */
    fun formatTime(isoString: String): String {
        return try {
            val instant = Instant.parse(isoString)
            val fmt = DateTimeFormatter.ofPattern("MMM d, h:mm a")
                .withZone(ZoneId.systemDefault())
            fmt.format(instant)
        } catch (_: Throwable) {
            isoString
        }
    }

    companion object {
        /**
         * A post can go out up to this long after its time, plus the length of a pass.
         */
        private const val DELIVERY_CHECK_MS = 10_000L
        private lateinit var instance: ScheduledPostsManager
        fun init(context: Context) {
            // Calling init again replaces the instance and starts another delivery loop.
            instance = ScheduledPostsManager(context.applicationContext)
        }

        fun get(): ScheduledPostsManager = instance
    }
}
