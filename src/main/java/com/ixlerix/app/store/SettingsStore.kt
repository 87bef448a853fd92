/*
 * Keeps the app's settings as typed keys in one preferences DataStore. Each reader is a Flow
 * mapped from the store's data, with a default filled in while the key is absent. Each writer is a
 * suspend edit of one key. Every flow maps the same data stream, so a flow can emit again when any
 * key changes, even one it does not read. Theme and accent writes also tell AppearanceSync once
 * the edit has finished. init must run before get, because the instance is a lateinit that only
 * init sets.
 */
package com.ixlerix.app.store

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's settings and its stored RSS and scheduled-post JSON, in the "ixlerix_settings" DataStore. */
class SettingsStore private constructor(context: Context) {

    /**
     * Comes from the Context extension in StoreDataStores, so this store and any other user of
     * that property work on the same DataStore.
     */
    private val dataStore = context.dataStore

    /**
     * These key names are what sits on disk. Renaming one strands the value saved under the old
     * name, and the default comes back.
     */
    private val KEY_THEME = stringPreferencesKey("theme")
    private val KEY_ACCENT = stringPreferencesKey("accent")
    private val KEY_COMPACT = booleanPreferencesKey("compact")
    private val KEY_BLUR_CW = booleanPreferencesKey("blur_cw")
    private val KEY_AI_ENABLED = booleanPreferencesKey("ai_enabled")
    private val KEY_GIF_PROVIDER = stringPreferencesKey("gif_provider")
    private val KEY_RSS = stringPreferencesKey("rss_feeds_json")
    private val KEY_RSS_ITEMS = stringPreferencesKey("rss_items_json")
    private val KEY_RSS_TIMELINE = stringPreferencesKey("rss_timeline_settings_json")
    private val KEY_SCHEDULED = stringPreferencesKey("scheduled_json")

    /** "system", "light" or "dark". */
    val themeFlow: Flow<String> = dataStore.data.map { it[KEY_THEME] ?: "system" }
    /** "#RRGGBB", or null for the theme's own colour. */
    val accentFlow: Flow<String?> = dataStore.data.map { it[KEY_ACCENT] }
    val compactFlow: Flow<Boolean> = dataStore.data.map { it[KEY_COMPACT] ?: false }
    /**
     * Blur and AI both read as on until the user saves a value, unlike compact, which reads as
     * off.
     */
    val blurCWFlow: Flow<Boolean> = dataStore.data.map { it[KEY_BLUR_CW] ?: true }
    val aiEnabledFlow: Flow<Boolean> = dataStore.data.map { it[KEY_AI_ENABLED] ?: true }
    /** "klipy" or "giphy". */
    val gifProviderFlow: Flow<String> = dataStore.data.map { it[KEY_GIF_PROVIDER] ?: "klipy" }
    /**
     * While nothing is saved, the JSON readers give empty array or object text, so a parser gets
     * valid JSON on first run. The store itself never checks what a setter writes.
     */
    val rssJson: Flow<String> = dataStore.data.map { it[KEY_RSS] ?: "[]" }
    val rssItemsJson: Flow<String> = dataStore.data.map { it[KEY_RSS_ITEMS] ?: "{}" }
    val rssTimelineSettingsJson: Flow<String> = dataStore.data.map { it[KEY_RSS_TIMELINE] ?: "{}" }
    val scheduledJson: Flow<String> = dataStore.data.map { it[KEY_SCHEDULED] ?: "[]" }

    // Each setter returns once the store has persisted the value. Theme and accent also go to
    // AppearanceSync, which pushes them to the backend.
    suspend fun setTheme(mode: String) {
        set(KEY_THEME, mode)
        // This runs only after the edit has returned, so AppearanceSync hears of a value that is
        // already stored. If the edit throws, it is not told at all.
        AppearanceSync.onLocalChange(themeMode = mode)
    }

    /** "#RRGGBB". */
    suspend fun setAccent(hex: String) {
        set(KEY_ACCENT, hex)
        AppearanceSync.onLocalChange(accentColor = hex)
    }

    suspend fun setCompact(compact: Boolean) = set(KEY_COMPACT, compact)
    suspend fun setBlurCW(blur: Boolean) = set(KEY_BLUR_CW, blur)
    suspend fun setAiEnabled(enabled: Boolean) = set(KEY_AI_ENABLED, enabled)
    suspend fun setGifProvider(provider: String) = set(KEY_GIF_PROVIDER, provider)
    suspend fun setRssJson(json: String) = set(KEY_RSS, json)
    suspend fun setRssItemsJson(json: String) = set(KEY_RSS_ITEMS, json)
    suspend fun setRssTimelineSettings(json: String) = set(KEY_RSS_TIMELINE, json)
    suspend fun setScheduledJson(json: String) = set(KEY_SCHEDULED, json)

    /**
     * Each call is one atomic DataStore edit, so setters for different keys called at the same
     * time do not lose each other's writes.
     */
    private suspend fun <T> set(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: SettingsStore

        /** Runs before the stores that read settings in their constructors. */
        fun init(context: Context) {
            // The application context is kept rather than the caller's, so an activity passed in
            // is not held for the life of the singleton.
            instance = SettingsStore(context.applicationContext)
        }

        fun get(): SettingsStore = instance
    }
}
