/*
 * Keeps the user's tag groups as a JSON array in SharedPreferences, publishes them through a
 * StateFlow and mirrors them to a backend endpoint. Each edit builds a new list and passes it to
 * save, which writes prefs, stamps the local-edit time, publishes the sorted list and schedules a
 * debounced push. syncFromBackend compares the backend's updatedAt with that stamp and either
 * adopts the backend copy or pushes the local one. init must run before get, and the single
 * instance holds the application context.
 */
package com.ixlerix.app.store

import android.content.Context
import android.content.SharedPreferences
import com.ixlerix.app.model.TagGroup
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * Local store for TagGroups.
 * Persists to SharedPreferences and syncs with the backend.
 */
class TagGroupStore private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Property initializers run top to bottom, so prefs is already assigned when loadAll reads it
     * here; moving this line above prefs would break construction.
     */
    private val _groups = MutableStateFlow(loadAll())
    val groups: StateFlow<List<TagGroup>> = _groups.asStateFlow()

    fun addGroup(name: String, type: TagGroup.Type, tags: List<String>): TagGroup {
        // A new group goes one past the highest sortOrder, not past the list size: orders 0, 1 and
        // 4 give 5, and an empty list gives -1 + 1 = 0.
        val nextOrder = (_groups.value.maxOfOrNull { it.sortOrder } ?: -1) + 1
        val group = TagGroup(
            id = java.util.UUID.randomUUID().toString(),
            name = name,
            type = type,
            tags = tags,
            sortOrder = nextOrder
        )
        save(_groups.value + group)
        return group
    }

    fun updateGroup(id: String, name: String, type: TagGroup.Type, tags: List<String>) {
        // An unknown id leaves every group unchanged, yet save still runs, stamping the edit time
        // and scheduling a push.
        val updated = _groups.value.map {
            if (it.id == id) it.copy(name = name, type = type, tags = tags) else it
        }
        save(updated)
    }

    fun deleteGroup(id: String) {
        // Deletion leaves gaps in sortOrder; only reorder renumbers the list.
        save(_groups.value.filter { it.id != id })
    }

    fun reorder(from: Int, to: Int) {
        val list = _groups.value.toMutableList()
        // Out-of-range indices make this a no-op. Moving from 0 to 2 in [A, B, C] gives [B, C, A],
        // renumbered 0, 1, 2.
        if (from !in list.indices || to !in list.indices) return
        val item = list.removeAt(from)
        list.add(to, item)
        save(list.mapIndexed { i, g -> g.copy(sortOrder = i) })
    }

    private fun save(list: List<TagGroup>, markModified: Boolean = true) {
        val arr = JSONArray()
        // Local storage uses toJson, so types are enum names and tags are stored as given, unlike
        // the canonical backend form.
        list.sortedBy { it.sortOrder }.forEach { arr.put(it.toJson()) }
        val editor = prefs.edit()
            .putString(KEY_GROUPS, arr.toString())
        if (markModified) {
            // Record when the user last changed data, so syncFromBackend()
            // never overwrites our own local edits with a stale backend copy.
            editor.putLong(KEY_SYNC_MODIFIED, System.currentTimeMillis())
        }
        editor.apply()
        _groups.value = list.sortedBy { it.sortOrder }
        // markModified is false only when adopting backend data, so a pulled copy is neither
        // stamped as a local edit nor pushed back.
        if (markModified) schedulePush()
    }

    private fun schedulePush() {
        // Each edit cancels the pending push, so edits less than 1500 ms apart produce one request
        // carrying the latest state.
        pushJob?.cancel()
        pushJob = syncScope.launch {
            delay(1500) // debounce rapid successive edits into one request
            runCatching { pushToBackend() }
        }
    }

    // Backend sync:
    //   - pull: fetch backend; adopt it when it is newer than our last local edit
    //   - push: debounced POST for edits made here

    private val syncScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var pushJob: Job? = null

    /** Canonical form: groups sorted by sortOrder, keys id/name/type/tags/sortOrder/createdAt */
    private fun canonicalJson(): String {
        val groupsArr = JSONArray()
        for (g in _groups.value.sortedBy { it.sortOrder }) {
            groupsArr.put(JSONObject().apply {
                put("id", g.id)
                put("name", g.name)
                // The backend form uses lowercase type names and formattedTags, whereas local
                // storage uses enum names and raw tags.
                put("type", if (g.type == TagGroup.Type.MENTIONS) "mentions" else "hashtags")
                put("tags", JSONArray(g.formattedTags))
                put("sortOrder", g.sortOrder)
                put("createdAt", g.createdAt)
            })
        }
        return JSONObject().apply {
            put("v", 1)
            put("groups", groupsArr)
        }.toString()
    }

    private suspend fun pushToBackend() {
        // Without a JWT nothing is sent and the edit stays only local.
        val jwt = com.ixlerix.app.api.BskyClient.get().freshAccessJwt() ?: return
        val body = canonicalJson()
        withContext(Dispatchers.IO) {
            try {
                val conn = java.net.URL(SYNC_URL).openConnection() as java.net.HttpURLConnection
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.connectTimeout = 10000
                conn.readTimeout = 10000
                conn.setRequestProperty("Content-Type", "application/json")
                conn.setRequestProperty("Authorization", "Bearer $jwt")
                // The canonical body is nested under "value", the same key syncFromBackend reads
                // from the response.
                val wrapped = "{\"value\":$body}"
                conn.outputStream.use { it.write(wrapped.toByteArray()) }
                // Reading responseCode makes the request complete; the status itself is not
                // checked.
                conn.responseCode
                conn.disconnect()
            } catch (e: Exception) {
                // Best effort: a failed push is dropped
            }
        }
    }

    /** Parse backend value (canonical form) → groups (tags normalized) */
    private fun parseCanonical(obj: JSONObject): List<TagGroup>? {
        // A missing groups array yields null, and syncFromBackend then returns without touching
        // local data.
        val arr = obj.optJSONArray("groups") ?: return null
        val out = mutableListOf<TagGroup>()
        for (i in 0 until arr.length()) {
            val g = arr.optJSONObject(i) ?: continue
            val name = g.optString("name", "")
            // Nameless entries are skipped, but the sortOrder fallback still uses the original
            // index i.
            if (name.isEmpty()) continue
            val tagsArr = g.optJSONArray("tags") ?: JSONArray()
            val rawTags = mutableListOf<String>()
            for (j in 0 until tagsArr.length()) rawTags.add(tagsArr.getString(j))
            // Determine type: the stored 'type' field wins; only data without a
            // type falls back to the majority-@ heuristic.
            val mentionCount = rawTags.count { it.startsWith("@") }
            val typeStr = g.optString("type", "")
            val type = when {
                typeStr == "mentions" -> TagGroup.Type.MENTIONS
                typeStr == "hashtags" -> TagGroup.Type.HASHTAGS
                // Fallback only: 3 tags with 2 starting "@" gives 2 > 1, MENTIONS; 2 tags with 1
                // gives 1 > 1 false, HASHTAGS; no tags gives HASHTAGS.
                mentionCount > rawTags.size / 2 -> TagGroup.Type.MENTIONS
                else -> TagGroup.Type.HASHTAGS
            }
            // Tags normalized: a leading @ and then a leading # are stripped
            val cleanTags = rawTags.map { it.removePrefix("@").removePrefix("#") }
            out.add(TagGroup(
                id = g.optString("id", java.util.UUID.randomUUID().toString()),
                name = name,
                type = type,
                tags = cleanTags,
                sortOrder = g.optInt("sortOrder", i),
                createdAt = g.optLong("createdAt", System.currentTimeMillis())
            ))
        }
        return out
    }

    /**
     * Fetches the backend state. ADOPTS it if backend.updatedAt is newer than our
     * last local save; otherwise pushes the local groups when they are newer.
     */
    suspend fun syncFromBackend() {
        val jwt = com.ixlerix.app.api.BskyClient.get().freshAccessJwt() ?: return
        // A non-200 status, an unreadable body or any connection error all give null, ending the
        // sync silently.
        val raw = withContext(Dispatchers.IO) {
            try {
                val conn = java.net.URL(SYNC_URL).openConnection() as java.net.HttpURLConnection
                conn.connectTimeout = 10000
                conn.readTimeout = 10000
                conn.setRequestProperty("Authorization", "Bearer $jwt")
                try {
                    if (conn.responseCode != 200) null
                    else conn.inputStream.bufferedReader().use { it.readText() }
                } finally {
                    conn.disconnect()
                }
            } catch (e: Exception) {
                null
            }
        } ?: return

        val resp = runCatching { JSONObject(raw) }.getOrNull() ?: return
        // A missing or unparsable updatedAt counts as 0, so such a backend copy is never adopted.
        val backendUpdated = runCatching { java.time.Instant.parse(resp.optString("updatedAt", "")).toEpochMilli() }.getOrDefault(0L)
        val localModified = prefs.getLong(KEY_SYNC_MODIFIED, 0L)
        val value = resp.optJSONObject("value")

        // Each side must be more than 2000 ms newer to win. With a local stamp of 10000, a backend
        // time of 12500 is adopted; 11500 does nothing, since neither 11500 > 12000 nor 10000 >
        // 13500. The push branch also needs at least one local group.
        if (value != null && backendUpdated > localModified + 2000) {
            // Backend is newer → take it as source of truth
            val fromBackend = parseCanonical(value) ?: return
            // save marks nothing here, so the next line sets the stamp to the backend time, making
            // later comparisons start from the adopted copy.
            save(fromBackend, false)
            prefs.edit().putLong(KEY_SYNC_MODIFIED, backendUpdated).apply()
        } else if (_groups.value.isNotEmpty() && (value == null || localModified > backendUpdated + 2000)) {
            // App is newer (or backend is empty) → save app groups to backend
            pushToBackend()
        }
    }

    private fun TagGroup.toJson() = JSONObject().apply {
        put("id", id)
        put("name", name)
        // The enum name written here is what fromJson passes to valueOf; an unknown name loads as
        // HASHTAGS.
        put("type", type.name)
        put("tags", JSONArray(tags))
        put("sortOrder", sortOrder)
        put("createdAt", createdAt)
    }

    private fun fromJson(obj: JSONObject): TagGroup {
        val tagsArr = obj.optJSONArray("tags") ?: JSONArray()
        val tags = (0 until tagsArr.length()).map { tagsArr.getString(it) }
        val id = obj.optString("id", UUID.randomUUID().toString())
        val name = obj.optString("name", "")
        val type = runCatching { TagGroup.Type.valueOf(obj.optString("type", "HASHTAGS")) }
            .getOrDefault(TagGroup.Type.HASHTAGS)
        return TagGroup(
            id = id,
            name = name,
            type = type,
            tags = tags,
            sortOrder = obj.optInt("sortOrder", 0),
            createdAt = obj.optLong("createdAt", System.currentTimeMillis())
        )
    }

    private fun loadAll(): List<TagGroup> {
        val raw = prefs.getString(KEY_GROUPS, null) ?: return emptyList()
        // One malformed entry makes the whole load return an empty list rather than a partial one.
        return runCatching {
            val arr = JSONArray(raw)
            (0 until arr.length()).map { fromJson(arr.getJSONObject(it)) }
                .sortedBy { it.sortOrder }
        }.getOrDefault(emptyList())
    }

    companion object {
        private const val PREFS_NAME = "ixlerix_tag_groups"
        private const val KEY_GROUPS = "all_groups_json"
        /**
         * As a getter it re-reads the system property on every access; the property replaces only
         * the base URL before the path.
         */
        private val SYNC_URL get() = (System.getProperty("ixlerix.backend.url") ?: "https://sync-host.example") + "/api/userdata/tagGroups"
        // Timestamp of our last LOCAL edit — sync wins only if it's newer than this
        private const val KEY_SYNC_MODIFIED = "sync_modified_at"

        /**
         * Volatile plus the double null check in init lets get read the instance without locking.
         */
        @Volatile
        private var instance: TagGroupStore? = null

        /**
         * Calling get before init throws IllegalStateException.
         */
        fun get(): TagGroupStore = instance
            ?: error("TagGroupStore.init() must be called before get()")

        fun init(context: Context) {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        // Storing applicationContext keeps the store from holding whatever
                        // shorter-lived context the caller passed.
                        instance = TagGroupStore(context.applicationContext)
                    }
                }
            }
        }
    }
}
