/*
 * Keeps the dashboard's panel widths, panel collapse flags, left and right widget lists and
 * per-notepad text in a Preferences DataStore. Each read is a Flow mapped from the one shared data
 * stream, with a default filled in when a key is absent. Writes are launched on a background scope
 * and not awaited. Widget lists are stored as JSON array strings, and init must run before get.
 */
package com.ixlerix.app.store

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONArray

/** Persisted dashboard state: panel widths/collapse + widget lists (left & right). */
class DashboardStore private constructor(context: Context) {

    enum class Side { LEFT, RIGHT }

    private val dataStore = context.dashboardDataStore
    private val scope = CoroutineScope(Dispatchers.Default)

    private val KEY_LEFT_W = floatPreferencesKey("left_width")
    private val KEY_RIGHT_W = floatPreferencesKey("right_width")
    private val KEY_LEFT_COLL = booleanPreferencesKey("left_collapsed")
    private val KEY_RIGHT_COLL = booleanPreferencesKey("right_collapsed")
    private val KEY_LEFT_WGTS = stringPreferencesKey("left_widgets")
    private val KEY_RIGHT_WGTS = stringPreferencesKey("right_widgets")
    /**
     * Built once per store, so every fallback to the default reuses these same instances.
     */
    private val defaultRightWidgets = listOf(WidgetInstance(kind = WidgetKind.CLOCK))

    val leftWidthFlow: Flow<Float> = dataStore.data.map { it[KEY_LEFT_W] ?: 240f }
    val rightWidthFlow: Flow<Float> = dataStore.data.map { it[KEY_RIGHT_W] ?: 240f }
    /**
     * The left panel starts collapsed when nothing is stored, and the right panel starts open.
     */
    val leftCollapsedFlow: Flow<Boolean> = dataStore.data.map { it[KEY_LEFT_COLL] ?: true }
    val rightCollapsedFlow: Flow<Boolean> = dataStore.data.map { it[KEY_RIGHT_COLL] ?: false }
    val leftWidgetsFlow: Flow<List<WidgetInstance>> =
        dataStore.data.map { parseWidgets(it[KEY_LEFT_WGTS]) }
    val rightWidgetsFlow: Flow<List<WidgetInstance>> =
        dataStore.data.map {
            val parsed = parseWidgets(it[KEY_RIGHT_WGTS])
            // An empty stored list also falls back. Removing the last right widget writes "[]",
            // which parses to empty, so the clock shows again.
            parsed.ifEmpty { defaultRightWidgets }
        }

    fun setLeftWidth(width: Float) = edit { it[KEY_LEFT_W] = width }
    fun setRightWidth(width: Float) = edit { it[KEY_RIGHT_W] = width }
    fun setLeftCollapsed(collapsed: Boolean) = edit { it[KEY_LEFT_COLL] = collapsed }
    fun setRightCollapsed(collapsed: Boolean) = edit { it[KEY_RIGHT_COLL] = collapsed }

    fun addWidget(side: Side, kind: WidgetKind) =
        editWidgets(side) { list -> list + WidgetInstance(kind = kind) }

    fun removeWidget(side: Side, id: String) =
        editWidgets(side) { list -> list.filterNot { it.id == id } }

    /**
     * If no widget matches the id, the same list is written back unchanged.
     */
    fun toggleCollapse(side: Side, id: String) =
        editWidgets(side) { list ->
            list.map { if (it.id == id) it.copy(collapsed = !it.collapsed) else it }
        }

    /** Persisted free-form text for the notepad widget identified by `id`. */
    fun notepadTextFlow(id: String): Flow<String> =
        dataStore.data.map { it[stringPreferencesKey("notepad_$id")].orEmpty() }

    /**
     * Uses the same per-id key format as notepadTextFlow, so both refer to one stored value.
     */
    fun setNotepadText(id: String, text: String) =
        edit { it[stringPreferencesKey("notepad_$id")] = text }

    // --- internals ---
    private fun edit(block: (MutablePreferences) -> Unit) {
        // Returns at once. A flow read made right after the call may still show the old value.
        scope.launch { dataStore.edit { block(it) } }
    }

    private fun editWidgets(side: Side, transform: (List<WidgetInstance>) -> List<WidgetInstance>) {
        val key = if (side == Side.LEFT) KEY_LEFT_WGTS else KEY_RIGHT_WGTS
        scope.launch {
            // The list is read and rewritten inside one edit, so the transform works on the stored
            // value rather than on a value a flow already emitted.
            dataStore.edit { prefs ->
                val current = parseWidgets(prefs[key]).ifEmpty {
                    if (side == Side.RIGHT) defaultRightWidgets else emptyList()
                }
                prefs[key] = serializeWidgets(transform(current))
            }
        }
    }

    private fun parseWidgets(raw: String?): List<WidgetInstance> {
        if (raw.isNullOrBlank()) return emptyList()
        // Malformed JSON or any entry that fails to parse makes the whole list empty rather than
        // throwing.
        return runCatching {
            val arr = JSONArray(raw)
            (0 until arr.length()).map { WidgetInstance.fromJson(arr.getJSONObject(it)) }
        }.getOrDefault(emptyList())
    }

    private fun serializeWidgets(list: List<WidgetInstance>): String {
        val arr = JSONArray()
        list.forEach { arr.put(it.toJson()) }
        return arr.toString()
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: DashboardStore

        fun init(context: Context) {
            // A second call replaces the instance that get returns.
            instance = DashboardStore(context.applicationContext)
        }

        fun get(): DashboardStore = instance
    }
}
