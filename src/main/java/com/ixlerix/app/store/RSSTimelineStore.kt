/*
 * Keeps an observable in-memory copy of per-feed RSS timeline settings and rebuilds it from the
 * stored JSON string each time the settings source emits one. Each update reads the current value
 * and replaces one feed's entry. It then publishes the new value and writes it back as JSON in the
 * shape that parse reads. init must be called before get, because the single instance is assigned
 * only there.
 */
package com.ixlerix.app.store

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Persists per-feed { enabled, frequency } in SettingsStore as JSON.
 */
class RSSTimelineStore private constructor(private val ctx: Context) {
    data class RSSTimelineSettings(
        val feedSettings: Map<String, FeedSettings> = emptyMap(),
    ) {
        /**
         * These defaults (disabled, OCCASIONAL) also apply to a feed that has no entry yet, in
         * both the getters and the update methods.
         */
        data class FeedSettings(
            val enabled: Boolean = false,
            val frequency: Frequency = Frequency.OCCASIONAL,
        )

        fun getFrequency(feedId: String): Frequency =
            feedSettings[feedId]?.frequency ?: Frequency.OCCASIONAL

        fun isEnabled(feedId: String): Boolean = feedSettings[feedId]?.enabled ?: false

        /**
         * A feed missing from the map is never included, even though the other getters give it
         * default values.
         */
        fun getEnabledFeedIds(): Set<String> =
            feedSettings.filterValues { it.enabled }.keys
    }

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val settings = SettingsStore.get()
    private val _settings = MutableStateFlow(RSSTimelineSettings())
    val settingsFlow: StateFlow<RSSTimelineSettings> = _settings

    init {
        scope.launch {
            // Each emission replaces the whole value. A string that fails to parse yields empty
            // settings rather than keeping the previous value.
            settings.rssTimelineSettingsJson.collect { raw -> _settings.value = parse(raw) }
        }
    }

    private fun parse(raw: String): RSSTimelineSettings = try {
        val root = Json.parseToJsonElement(raw).jsonObject
        // A missing feedSettings key gives empty settings. A value that is not an object throws
        // and is caught below.
        val fs = root["feedSettings"]?.jsonObject ?: return RSSTimelineSettings()
        val map = fs.mapValues { (_, el) ->
            val o = el.jsonObject
            // The boolean accessor throws on a value like "yes", so one malformed feed empties the
            // settings for every feed.
            val enabled = o["enabled"]?.jsonPrimitive?.boolean ?: false
            val freqStr = o["frequency"]?.jsonPrimitive?.contentOrNull ?: "OCCASIONAL"
            // For example, "DAILY" is not an enum name, so valueOf throws and that feed alone
            // falls back to OCCASIONAL.
            val freq = runCatching { Frequency.valueOf(freqStr) }.getOrDefault(Frequency.OCCASIONAL)
            RSSTimelineSettings.FeedSettings(enabled, freq)
        }
        RSSTimelineSettings(map)
    } catch (_: Throwable) {
        RSSTimelineSettings()
    }

    private suspend fun persist(s: RSSTimelineSettings) {
        // Published before the write, so settingsFlow shows the change immediately.
        _settings.value = s
        val obj = JsonObject(mapOf(
            "feedSettings" to JsonObject(s.feedSettings.mapValues { (_, fs) ->
                JsonObject(mapOf(
                    "enabled" to JsonPrimitive(fs.enabled),
                    "frequency" to JsonPrimitive(fs.frequency.name),
                ))
            })
        ))
        settings.setRssTimelineSettings(obj.toString())
    }

    /**
     * A feed with no entry gets a disabled default here, so setting a frequency never enables a
     * feed.
     */
    suspend fun setFrequency(feedId: String, frequency: Frequency) {
        val cur = _settings.value
        val existing = cur.feedSettings[feedId] ?: RSSTimelineSettings.FeedSettings()
        val updated = existing.copy(frequency = frequency)
        persist(cur.copy(feedSettings = cur.feedSettings + (feedId to updated)))
    }

    suspend fun toggleFeed(feedId: String, enabled: Boolean) {
        val cur = _settings.value
        val existing = cur.feedSettings[feedId] ?: RSSTimelineSettings.FeedSettings()
        val updated = existing.copy(enabled = enabled)
        persist(cur.copy(feedSettings = cur.feedSettings + (feedId to updated)))
    }

    companion object {
        private lateinit var instance: RSSTimelineStore
        /**
         * Calling init again replaces the instance. Calling get before init throws
         * UninitializedPropertyAccessException.
         */
        fun init(context: Context) { instance = RSSTimelineStore(context.applicationContext) }
        fun get(): RSSTimelineStore = instance

        /**
         * Values are stored by name, so renaming a constant makes stored entries fall back to
         * OCCASIONAL.
         */
        enum class Frequency(val label: String, val perHundredPosts: Int) {
            RARE("Rare (1 per 100 posts)", 1),
            OCCASIONAL("Occasional (2 per 100 posts)", 2),
            FREQUENT("Frequent (5 per 100 posts)", 5),
            ALWAYS("Always (10 per 100 posts)", 10),
        }
    }
}
