package com.ixlerix.app.store

import android.content.Context
import android.content.SharedPreferences
import com.ixlerix.app.api.BskyClient
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Cross-client appearance preference sync.
 *
 * Reads/writes a single JSON record on the app's backend. The `value` is:
 *
 *   { v: 1, themeMode: "system"|"light"|"dark", accentColor: "#RRGGBB" }
 *
 * - On entry: {@link syncFromBackend} GETs and applies remote values when
 *   strictly newer than the cached value, OR POSTs the cached value if we
 *   have one and it's newer than the remote.
 * - On local change: {@link onLocalChange} debounces a POST (1.5 s).
 *
 * Backed by `SharedPreferences` for the cached record; the actual settings
 * are read/written via {@link SettingsStore}.
 */
object AppearanceSync {
    private const val PREFS = "ixlerix_appearance_sync"
    private const val KEY_CACHED = "cached_remote_json"
    private const val KEY_MODIFIED = "modified_at"
    private val SYNC_URL get() = (System.getProperty("ixlerix.backend.url") ?: "https://appsync.example") + "/api/userdata/appearance"

    private lateinit var prefs: SharedPreferences
    /**
     * SupervisorJob keeps one failed push from cancelling the scope and later pushes.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var pushJob: Job? = null

    /** Set true while applying remote values to prevent feedback-loop push. */
    @Volatile private var suppress = false

    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    /**
     * Best-effort fetch from the backend. Applies the remote value when it is
     * newer than the local one, otherwise pushes the cached value when that
     * is newer.
     */
    suspend fun syncFromBackend() {
        // Calls before init() are silently skipped rather than throwing on the lateinit field.
        if (!::prefs.isInitialized) return
        val jwt = BskyClient.get().freshAccessJwt() ?: return
        val raw = withContext(Dispatchers.IO) {
            try {
                val conn = (URL(SYNC_URL).openConnection() as HttpURLConnection).apply {
                    connectTimeout = 10_000; readTimeout = 10_000
                    setRequestProperty("Authorization", "Bearer $jwt")
                }
                try {
                    // Any non-200 status, like a network error, ends the sync with no change.
                    if (conn.responseCode != 200) return@withContext null
                    conn.inputStream.bufferedReader().use { it.readText() }
                } finally {
                    conn.disconnect()
                }
            } catch (e: Exception) {
                null
            }
        } ?: return
        val parsed = runCatching { JSONObject(raw) }.getOrNull() ?: return
        val remoteTs = parsed.optString("updatedAt")
        val remoteTsMs = runCatching {
            Instant.parse(remoteTs).toEpochMilli()
        }.getOrDefault(0L)
        val localTs = prefs.getLong(KEY_MODIFIED, 0)
        val remoteValue = parsed.optJSONObject("value")

        // Remote wins only if its updatedAt is more than 2 s past the local stamp; within 2 s
        // either way nothing happens. A missing or unparsable updatedAt counts as 0, so it never
        // overrides a local value.
        if (remoteValue == null || remoteTsMs <= localTs + 2_000L) {
            // Local is newer (or no remote). If the local change is clearly
            // newer than the backend, push it back up so other devices pick it up.
            if (localTs > remoteTsMs + 2_000L) {
                val cached = cached()
                if (cached.length() > 0) push(cached.toString())
            }
            return
        }
        // Remote is newer — write to local cache and apply via SettingsStore.
        prefs.edit()
            .putString(KEY_CACHED, remoteValue.toString())
            .putLong(KEY_MODIFIED, remoteTsMs)
            .apply()
        // setTheme/setAccent are expected to call onLocalChange; suppress makes that call return
        // early so a just-pulled value is not pushed straight back.
        suppress = true
        try {
            val store = SettingsStore.get()
            val mode = remoteValue.optString("themeMode")
            // Unknown modes are ignored, leaving the current theme in place.
            if (mode in listOf("system", "light", "dark")) store.setTheme(mode)
            val hex = remoteValue.optString("accentColor")
            if (hex.startsWith("#")) store.setAccent(hex)
        } finally {
            suppress = false
        }
    }

    /**
     * Debounced push triggered after a local theme / accent change. Skipped
     * while we're applying a remote value.
     */
    fun onLocalChange(themeMode: String? = null, accentColor: String? = null) {
        if (suppress || !::prefs.isInitialized) return
        // Fields not passed keep their cached values, so changing only the accent still sends the
        // stored theme mode.
        val merged = cached().apply {
            put("v", 1)
            if (themeMode != null) put("themeMode", themeMode)
            if (accentColor != null) put("accentColor", accentColor)
        }
        prefs.edit()
            .putString(KEY_CACHED, merged.toString())
            .putLong(KEY_MODIFIED, System.currentTimeMillis())
            .apply()
        // Each change cancels the pending push and restarts the 1.5 s wait, so a burst of changes
        // sends only the last merged record.
        pushJob?.cancel()
        pushJob = scope.launch {
            delay(1_500)
            runCatching { push(merged.toString()) }
        }
    }

    /**
     * An absent or corrupt cached string yields an empty object; callers treat length 0 as nothing
     * to push.
     */
    private fun cached(): JSONObject = runCatching {
        JSONObject(prefs.getString(KEY_CACHED, null) ?: "{}")
    }.getOrDefault(JSONObject())

    private suspend fun push(payload: String) {
        val jwt = BskyClient.get().freshAccessJwt() ?: return
        withContext(Dispatchers.IO) {
            try {
                val conn = (URL(SYNC_URL).openConnection() as HttpURLConnection).apply {
                    requestMethod = "POST"; doOutput = true
                    connectTimeout = 10_000; readTimeout = 10_000
                    setRequestProperty("Content-Type", "application/json")
                    setRequestProperty("Authorization", "Bearer $jwt")
                }
                // The payload is already serialized JSON and is inserted verbatim as the value
                // field.
                val body = """{"value":$payload}"""
                conn.outputStream.use { it.write(body.toByteArray()) }
                // Reading the response code makes the request complete; its value is not checked.
                conn.responseCode
                conn.disconnect()
            } catch (e: Exception) {
                // Best effort; a failed push is retried on the next change or sync.
            }
        }
    }
}
