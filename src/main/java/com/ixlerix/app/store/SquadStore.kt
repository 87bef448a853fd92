/*
 * Keeps the user's squads in memory as a StateFlow, saves the whole list as one JSON string in a
 * Preferences DataStore, and mirrors it to a backend endpoint. Each mutator builds a new list from
 * the current one, publishes it, then calls save; user edits stamp a local edit time and schedule
 * a debounced push, while profile and activity refreshes save without either. syncFromBackend
 * compares the remote updatedAt with that stamp, allowing two seconds of slack, then pushes local
 * data, adopts the remote list, or does nothing. init must run before get, and load should run
 * before any edit, since an edit saved before loading overwrites the stored list.
 */
package com.ixlerix.app.store

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.Squad
import com.ixlerix.app.model.SquadMember
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

// Mutable, persisted store of the user's squads, exposed as a StateFlow.
// The squad list is persisted as a single JSON blob in a string Preferences key.
class SquadStore private constructor(private val ctx: Context) {
    /**
     * Every write replaces the whole list, so collectors always receive a new list rather than a
     * changed one.
     */
    private val _squads = MutableStateFlow<List<Squad>>(emptyList())
    val squads: StateFlow<List<Squad>> = _squads.asStateFlow()

    /**
     * Set after any read, even one whose decode failed; syncFromBackend checks it to load on
     * demand.
     */
    private var loaded = false

    suspend fun load() {
        // Once read, the squads in memory are the saved ones: a second read could only drop an edit
        // made while it read (a squad created as the list opens).
        if (loaded) return
        val prefs = ctx.squadDataStore.data.first()
        // A missing key reads as an empty list, and a corrupt blob also ends as an empty list
        // through the catch, which the next save then overwrites.
        val raw = prefs[KEY_SQUADS] ?: "[]"
        _squads.value = try {
            json.decodeFromString(ListSerializer(Squad.serializer()), raw)
        } catch (_: Throwable) {
            emptyList()
        }
        loaded = true
    }

    /**
     * The id is a random UUID and the squad is appended, so it sorts last until moveSquad runs;
     * the returned instance is the one stored.
     */
    suspend fun createSquad(name: String, emoji: String, colorHex: String?): Squad {
        val squad = Squad(
            id = UUID.randomUUID().toString(),
            name = name,
            emoji = emoji,
            colorHex = colorHex,
        )
        _squads.value = _squads.value + squad
        save()
        return squad
    }

    /**
     * An unknown squadId leaves the list unchanged, but it is still saved and a push is still
     * scheduled.
     */
    suspend fun setActiveWindow(squadId: String, window: Int) {
        _squads.value = _squads.value.map {
            if (it.id == squadId) it.copy(activeWindowMinutes = window) else it
        }
        save()
    }

    suspend fun renameSquad(squadId: String, name: String, emoji: String, colorHex: String?) {
        _squads.value = _squads.value.map {
            if (it.id == squadId) it.copy(name = name, emoji = emoji, colorHex = colorHex) else it
        }
        save()
    }

    suspend fun deleteSquad(squadId: String) {
        _squads.value = _squads.value.filter { it.id != squadId }
        save()
    }

    /**
     * A DID already in this squad is ignored, though the same DID may sit in several squads; an
     * unknown squadId changes nothing but still saves.
     */
    suspend fun addMember(squadId: String, member: SquadMember) {
        _squads.value = _squads.value.map {
            if (it.id == squadId && it.members.none { m -> m.did == member.did }) {
                it.copy(members = it.members + member)
            } else {
                it
            }
        }
        save()
    }

    /**
     * Removes the DID from this squad only; other squads holding it keep it.
     */
    suspend fun removeMember(squadId: String, did: String) {
        _squads.value = _squads.value.map {
            if (it.id == squadId) {
                it.copy(members = it.members.filter { m -> m.did != did })
            } else {
                it
            }
        }
        save()
    }

    /**
     * Reads the current snapshot without loading; a DID in several squads counts once.
     */
    fun allMemberDids(): Set<String> {
        return _squads.value.flatMap { it.members }.map { it.did }.toSet()
    }

    /**
     * Updates the member in every squad holding the DID, and saves with sync false so the refresh
     * neither bumps the edit stamp nor triggers a push.
     */
    suspend fun refreshMemberProfile(
        did: String,
        handle: String,
        displayName: String?,
        avatarUrl: String?,
    ) {
        _squads.value = _squads.value.map { squad ->
            squad.copy(
                members = squad.members.map { m ->
                    if (m.did == did) {
                        m.copy(handle = handle, displayName = displayName, avatarUrl = avatarUrl)
                    } else {
                        m
                    }
                },
            )
        }
        save(sync = false)
    }

    /**
     * lastActivityCheckedAt is set to now even when lastActiveAt is null; both fields are
     * local-only and are stripped before any push.
     */
    suspend fun recordActivity(did: String, lastActiveAt: Long?) {
        val now = System.currentTimeMillis()
        _squads.value = _squads.value.map { squad ->
            squad.copy(
                members = squad.members.map { m ->
                    if (m.did == did) {
                        m.copy(
                            lastActiveAt = lastActiveAt,
                            lastActivityCheckedAt = now,
                        )
                    } else {
                        m
                    }
                },
            )
        }
        save(sync = false)
    }

    /** Display color for a member DID, looked up across all squads. */
    fun colorHex(did: String): String? {
        // List order decides: if a DID is in squad A with no color and squad B with a color, B's
        // color is returned, and moveSquad can change the result.
        return _squads.value.firstOrNull { squad ->
            squad.members.any { it.did == did } && squad.colorHex != null
        }?.colorHex
    }

    /**
     * Out-of-range indices return without saving. Example: [A,B,C] with from 0, to 2 removes A to
     * give [B,C], then inserts it at 2, giving [B,C,A].
     */
    suspend fun moveSquad(from: Int, to: Int) {
        val list = _squads.value.toMutableList()
        if (from !in list.indices || to !in list.indices) return
        val item = list.removeAt(from)
        list.add(to, item)
        _squads.value = list
        save()
    }

    /**
     * Holds the latest scheduled push so the next edit can cancel it.
     */
    private var pushJob: Job? = null
    /**
     * SupervisorJob keeps one failed push from cancelling the scope; the scope is never cancelled,
     * so it lives as long as the store.
     */
    private val syncScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private suspend fun save(sync: Boolean = true) {
        // Encodes the snapshot before editing, so the whole list is rewritten on every save.
        val encoded = json.encodeToString(ListSerializer(Squad.serializer()), _squads.value)
        ctx.squadDataStore.edit {
            it[KEY_SQUADS] = encoded
            if (sync) {
                // Stamp the local edit time so a later backend pull can tell which
                // side is newer (last-write-wins).
                it[KEY_SYNC_MODIFIED] = System.currentTimeMillis()
            }
        }
        if (sync) schedulePush()
    }

    // Debounces rapid edits into a single push to the backend.
    private fun schedulePush() {
        // Three edits within 1.5 s cancel the first two jobs during their delay, so one push runs
        // 1.5 s after the last edit, reading the list at that moment.
        pushJob?.cancel()
        pushJob = syncScope.launch {
            delay(1500)
            runCatching { pushToBackend() }
        }
    }

    // Reconciles local squads against the backend copy with last-write-wins.
    suspend fun syncFromBackend() {
        if (!loaded) load()

        // Returns quietly when there is no token, a non-200 reply, or a body that is not a JSON
        // object.
        val jwt = BskyClient.get().freshAccessJwt() ?: return
        val raw = fetchBody(jwt) ?: return
        val root = runCatching { json.parseToJsonElement(raw) }.getOrNull() as? JsonObject ?: return

        val value = root["value"]?.takeIf { it !is JsonNull }
        // updatedAt is parsed as an ISO-8601 instant; a missing or unparsable value becomes 0, so
        // the remote is never treated as newer.
        val remoteModifiedMs = root["updatedAt"]
            ?.jsonPrimitive
            ?.takeIf { it !is JsonNull }
            ?.content
            ?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() } ?: 0L
        val localModifiedMs = ctx.squadDataStore.data.first()[KEY_SYNC_MODIFIED] ?: 0L

        // Backend copy wins only when it exists and is clearly newer than the local one.
        if (value == null || remoteModifiedMs <= localModifiedMs + 2000L) {
            // Example: local 14000, remote 11500 gives 14000 > 13500, so local is pushed; an empty
            // local list never pushes, so a fresh device doesn't upload nothing.
            if (_squads.value.isNotEmpty() && (value == null || localModifiedMs > remoteModifiedMs + 2000L)) {
                // Backend is empty or local edits are the newer side — push them instead of clobbering.
                pushToBackend()
            }
            return
        }

        val decoded = runCatching {
            // A failed decode returns and leaves local data and the stamp as they were.
            json.decodeFromString(SquadSyncEnvelope.serializer(), value.toString())
        }.getOrNull() ?: return

        // Carry device-local activity signal across the merge, keyed by DID.
        val previousActivity = _squads.value
            .flatMap { it.members }
            .associate { it.did to (it.lastActiveAt to it.lastActivityCheckedAt) }
        // The remote list replaces local data wholesale, order included; members with no earlier
        // entry get null activity fields.
        _squads.value = decoded.squads.map { squad ->
            squad.copy(
                members = squad.members.map { m ->
                    val prev = previousActivity[m.did]
                    m.copy(
                        lastActiveAt = prev?.first,
                        lastActivityCheckedAt = prev?.second,
                    )
                },
            )
        }
        // sync false avoids stamping and pushing the pulled data back; the stamp is then set to
        // the remote time so the next sync sees both sides as equal.
        save(sync = false)
        ctx.squadDataStore.edit { it[KEY_SYNC_MODIFIED] = remoteModifiedMs }
    }

    // Fetches the backend response body, null on a non-200 response or any failure.
    private suspend fun fetchBody(jwt: String): String? = withContext(Dispatchers.IO) {
        try {
            val conn = (URL(SYNC_URL).openConnection() as HttpURLConnection)
            try {
                conn.connectTimeout = 10_000
                conn.readTimeout = 10_000
                conn.setRequestProperty("Authorization", "Bearer $jwt")
                // Returning from inside the try still runs the finally block, so the connection is
                // disconnected.
                if (conn.responseCode != 200) return@withContext null
                conn.inputStream.bufferedReader().use { it.readText() }
            } finally {
                conn.disconnect()
            }
        } catch (_: Exception) {
            null
        }
    }

    private suspend fun pushToBackend() {
        val jwt = BskyClient.get().freshAccessJwt() ?: return
        // Device-local activity fields are not synced.
        val payload = json.encodeToString(
            SquadSyncEnvelope.serializer(),
            SquadSyncEnvelope(squads = _squads.value.map { squad ->
                squad.copy(members = squad.members.map { m -> m.copy(lastActiveAt = null, lastActivityCheckedAt = null) })
            }),
        )
        // Wraps the payload under "value", the same key syncFromBackend reads from the response.
        val body = """{"value":$payload}"""
        withContext(Dispatchers.IO) {
            try {
                val conn = (URL(SYNC_URL).openConnection() as HttpURLConnection).apply {
                    requestMethod = "POST"
                    doOutput = true
                    connectTimeout = 10_000
                    readTimeout = 10_000
                    setRequestProperty("Content-Type", "application/json")
                    setRequestProperty("Authorization", "Bearer $jwt")
                }
                conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                // Reading responseCode sends the request and waits for the reply; its value is not
                // checked.
                conn.responseCode // response is ignored
                conn.disconnect()
            } catch (_: Exception) {
                // Silent — local DataStore remains the source of truth.
            }
        }
    }

    companion object {
        const val FREE_MAX_SQUADS = 1
        const val FREE_MAX_MEMBERS = 5

        private val KEY_SQUADS = stringPreferencesKey("squads_v1")
        private val KEY_SYNC_MODIFIED = longPreferencesKey("squads_sync_modified_at")
        /**
         * A getter, so the system property is read again on every request.
         */
        private val SYNC_URL get() = (System.getProperty("ixlerix.backend.url") ?: "https://backend.example") + "/api/userdata/squads"

        /**
         * Lets stored blobs and backend replies carry fields the model lacks without failing the
         * decode.
         */
        private val json = Json { ignoreUnknownKeys = true }

        private lateinit var instance: SquadStore
        /**
         * Keeps the application context, not the caller's; a second call replaces the instance
         * while the old one's state and pending push remain.
         */
        fun init(context: Context) {
            instance = SquadStore(context.applicationContext)
        }
        /**
         * Throws if init has not run, because instance is lateinit.
         */
        fun get(): SquadStore = instance
    }
}
