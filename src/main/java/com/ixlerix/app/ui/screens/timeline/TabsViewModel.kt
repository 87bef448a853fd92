/*
 * Keeps the user's ordered timeline tabs in SharedPreferences as a JSON array and mirrors them
 * into a StateFlow that the UI observes. Every mutating call re-reads the stored list, applies its
 * change, writes it back and then publishes it, so storage rather than the flow is the source of
 * truth. Custom feed and list tabs are tied to Bluesky: adding one needs Pro and pins it remotely,
 * removing one unpins it, and syncFromBluesky rebuilds all non-special tabs from the account's
 * pinned saved feeds.
 */
package com.ixlerix.app.ui.screens.timeline

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.FeedFilter
import com.ixlerix.app.store.BillingManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray

class TabsViewModel(application: Application) : AndroidViewModel(application) {

    private val prefs = application.getSharedPreferences("ixlerix_tabs", Context.MODE_PRIVATE)
    private val PREFS_KEY = "all_tabs_json"

    /**
     * This initialiser reads storage, so prefs and PREFS_KEY must stay declared above it, because
     * property initialisers run top to bottom.
     */
    private val _tabs = MutableStateFlow(loadAllTabs())
    val tabs: StateFlow<List<FeedTab>> = _tabs.asStateFlow()

    private val client = BskyClient.get()

    // Keys that are never synced / always kept
    private val specialKeys = setOf("following", "discover", "profile", "notifications")

    /**
     * This is its own fresh list from defaultTabs() and does not follow what is stored.
     */
    val builtInTabs: List<FeedTab> = defaultTabs()

    private fun defaultTabs() = listOf(
        FeedTab(key = "following",     label = "Following", type = "timeline",      value = "following"),
        FeedTab(key = "discover",      label = "Discover",  type = "feed",          value = "at://did:plc:z72i7hdynmk6r22z27h6tvur/app.bsky.feed.generator/whats-hot"),
        FeedTab(key = "profile",       label = "Profile",   type = "profile",       value = "me"),
        FeedTab(key = "notifications", label = "Alerts",    type = "notifications", value = "notifications")
    )

    // ── Persistence ──────────────────────────────────────────────────────────────

    private fun loadAllTabs(): List<FeedTab> {
        // No stored value means nothing has been saved yet, so the defaults are written at once
        // and later reads find them.
        val json = prefs.getString(PREFS_KEY, null)
            ?: return defaultTabs().also { saveTabs(it) }
        // Unparsable JSON, or an entry that FeedTab.fromJson throws on, yields the defaults for
        // this read only; nothing is rewritten.
        return runCatching {
            val array = JSONArray(json)
            (0 until array.length()).map { FeedTab.fromJson(array.getJSONObject(it)) }
        }.getOrDefault(defaultTabs())
    }

    private fun saveTabs(tabs: List<FeedTab>) {
        val array = JSONArray()
        tabs.forEach { array.put(it.toJson()) }
        // apply() updates the in-memory preferences at once, so the re-read in the next call
        // already sees this list.
        prefs.edit().putString(PREFS_KEY, array.toString()).apply()
    }

    // ── Public API ───────────────────────────────────────────────────────────────

    fun loadTabs() { _tabs.value = loadAllTabs() }

    fun addTab(tab: FeedTab) {
        // Only tabs of type feed or list whose key is not a built-in key are gated by Pro and
        // pinned remotely.
        val isCustomFeed = (tab.type == "feed" || tab.type == "list") && tab.key !in specialKeys
        // For free users, adding a custom tab does nothing: nothing is stored and nothing is
        // pinned.
        if (isCustomFeed && !BillingManager.get().hasPro.value) return
        val current = loadAllTabs()
        // A tab whose key is already present is not added again, but the pin below still runs for
        // a custom feed.
        if (current.none { it.key == tab.key }) {
            val updated = current + tab
            saveTabs(updated)
            _tabs.value = updated
        }
        if (isCustomFeed) {
            viewModelScope.launch {
                // The local tab is already saved whatever this call returns.
                client.pinSavedFeed(tab.value, tab.type)
            }
        }
    }

    fun removeTab(key: String) {
        // The removed tab is captured before filtering so that its type and value are still known
        // for unpinning. An unknown key rewrites the same list.
        val removed = loadAllTabs().find { it.key == key }
        val updated = loadAllTabs().filter { it.key != key }
        saveTabs(updated)
        _tabs.value = updated
        // Unpinning has no Pro check and runs for any custom feed or list tab that existed.
        if (removed != null && (removed.type == "feed" || removed.type == "list") && removed.key !in specialKeys) {
            viewModelScope.launch {
                client.unpinSavedFeed(removed.value)
            }
        }
    }

    fun reorderTab(fromIndex: Int, toIndex: Int) {
        val list = loadAllTabs().toMutableList()
        // toIndex is checked against the original size, and the list is one shorter after the
        // removal. Example: for [A,B,C,D], moving 0 to 2 removes A to give [B,C,D], then inserts
        // at 2 to give [B,C,A,D]. Out-of-range indices change nothing.
        if (fromIndex in list.indices && toIndex in list.indices) {
            val item = list.removeAt(fromIndex)
            list.add(toIndex, item)
            saveTabs(list)
            _tabs.value = list
        }
    }

    fun updateTabFilter(key: String, filter: FeedFilter) {
        // Only the tab with the matching key gets the new filter; an unknown key saves the list
        // unchanged.
        val updated = loadAllTabs().map { if (it.key == key) it.copy(filter = filter) else it }
        saveTabs(updated)
        _tabs.value = updated
    }

    // ── Bluesky Sync ─────────────────────────────────────────────────────────────

    fun syncFromBluesky() {
        viewModelScope.launch {
            // If fetching the saved feeds fails, the coroutine ends and the local tabs stay as
            // they are.
            val saved = client.getSavedFeeds().getOrNull() ?: return@launch

            // Choose which saved feeds to show:
            // Free  → no custom feeds shown (empty)
            // Pro   → all pinned feeds/lists except the default "whats-hot"
            val feedsToShow = if (!BillingManager.get().hasPro.value) {
                emptyList()
            } else {
                saved.filter {
                    (it.type == "feed" || it.type == "list") &&
                            it.pinned &&
                            it.value != "at://did:plc:z72i7hdynmk6r22z27h6tvur/app.bsky.feed.generator/whats-hot"
                }
            }

            // Batch-fetch feed generator names in one call
            val feedUris = feedsToShow.filter { it.type == "feed" }.map { it.value }
            // Names for all feed generators come from one batched request. If it fails or omits a
            // URI, the label falls back to rkeyLabel, and lists are looked up with one request
            // each.
            val generatorMap: Map<String, String> = if (feedUris.isEmpty()) emptyMap() else
                client.getFeedGenerators(feedUris).getOrNull()
                    ?.associate { it.uri to it.displayName } ?: emptyMap()

            // Build sync tabs (one per saved feed/list)
            val syncTabs = feedsToShow.map { savedFeed ->
                val name = when (savedFeed.type) {
                    "feed" -> generatorMap[savedFeed.value] ?: rkeyLabel(savedFeed.value)
                    else   -> client.getListMeta(savedFeed.value).getOrNull()?.name
                        ?: rkeyLabel(savedFeed.value)
                }
                // The key is the feed or list URI itself, which lets the merge below match a
                // synced tab to an existing one.
                FeedTab(
                    key   = savedFeed.value,
                    label = name,
                    type  = savedFeed.type,
                    value = savedFeed.value
                )
            }

            // Special tabs come first, followed by the synced tabs in Bluesky order.
            // Synced tabs keep the filter of an existing tab with the same key.
            val existing      = loadAllTabs()
            // Special tabs keep their stored order and filters, and a special tab missing from
            // storage is not restored here.
            val existingSpecial = existing.filter { it.key in specialKeys }

            // Stale entries (removed from Bluesky) are automatically dropped
            val newSync = syncTabs.map { newTab ->
                val old = existing.find { it.key == newTab.key }
                // The label is refreshed from Bluesky while the user's filter carries over.
                if (old != null) newTab.copy(filter = old.filter) else newTab
            }

            // This replaces storage wholesale, so any local change made while the network calls
            // were running is overwritten.
            val merged = existingSpecial + newSync
            saveTabs(merged)
            _tabs.value = merged
        }
    }

    // Fallback: extract a readable label from the last rkey segment of an AT-URI
    private fun rkeyLabel(atUri: String): String {
        val rkey = atUri.substringAfterLast('/')
        return rkey.replace('-', ' ')
    }
}
