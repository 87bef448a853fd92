package com.ixlerix.app.ui.screens.feeds

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.BskySavedFeed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.net.URL
import java.util.UUID

class FeedManagementViewModel : ViewModel() {

    private val client = BskyClient.get()

    private val _feeds = MutableStateFlow<List<ManagedFeed>>(emptyList())
    val feeds: StateFlow<List<ManagedFeed>> = _feeds.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _isSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = _isSaving.asStateFlow()

    private val _saveError = MutableStateFlow<String?>(null)
    val saveError: StateFlow<String?> = _saveError.asStateFlow()

    init { load() }

    private fun atUriSlug(uri: String): String =
        uri.substringAfterLast('/').replace('-', ' ').replaceFirstChar { it.uppercase() }

    fun load() {
        viewModelScope.launch {
            _isLoading.value = true
            // If fetching the saved feeds fails, the current list is left as it was, but isLoading
            // is still reset below.
            client.getSavedFeeds().getOrNull()?.let { saved ->
                // Resolve display names for feed generators
                val nameMap = mutableMapOf<String, String>()
                // Only "feed" entries are looked up, in a single batch call, and the names are
                // keyed by URI. A failed call or an unmatched URI falls back to the slug.
                val generatorUris = saved.filter { it.type == "feed" }.map { it.value }
                if (generatorUris.isNotEmpty()) {
                    client.getFeedGenerators(generatorUris).getOrNull()?.forEach { fg ->
                        nameMap[fg.uri] = fg.displayName
                    }
                }
                _feeds.value = saved.map { feed ->
                    val name = when {
                        feed.type == "timeline" -> "Following"
                        feed.type == "feed"     -> nameMap[feed.value] ?: atUriSlug(feed.value)
                        else                   -> atUriSlug(feed.value)
                    }
                    ManagedFeed(feed, name)
                }
            }
            _isLoading.value = false
        }
    }

    /**
     * index must be a valid position: unlike moveItem, this does no bounds check, and list[index]
     * throws otherwise. The change stays local until save.
     */
    fun togglePin(index: Int) {
        val list = _feeds.value.toMutableList()
        val item = list[index]
        if (item.saved.type == "timeline") return // can't unpin Following
        list[index] = item.copy(saved = item.saved.copy(pinned = !item.saved.pinned))
        _feeds.value = list
    }

    /**
     * The target index applies after the removal, so moving from 0 to 2 in [A, B, C] gives [B, C,
     * A].
     */
    fun moveItem(from: Int, to: Int) {
        if (from == to) return
        val list = _feeds.value.toMutableList()
        if (from !in list.indices || to !in list.indices) return
        val item = list.removeAt(from)
        list.add(to, item)
        _feeds.value = list
    }

    private val _addError = MutableStateFlow<String?>(null)
    val addError: StateFlow<String?> = _addError.asStateFlow()

    private val _isAdding = MutableStateFlow(false)
    val isAdding: StateFlow<Boolean> = _isAdding.asStateFlow()

    /**
     * Suspends in the caller's scope and sends every entry, pinned or not, in its current order.
     * It returns true only on success and leaves the failure message in saveError.
     */
    suspend fun save(): Boolean {
        _isSaving.value = true
        _saveError.value = null
        val result = client.updateSavedFeeds(_feeds.value.map { it.saved })
        result.onFailure { _saveError.value = it.message }
        _isSaving.value = false
        return result.isSuccess
    }

    // Parse a bsky.app/profile/<handle>/lists/<rkey> or /feed/<rkey> URL or raw at:// URI
    // Returns Pair(atUri or handle sentinel, collection) on success or null on failure
    private fun parseUrl(input: String): Pair<String, String>? {
        val trimmed = input.trim()

        // Already a raw at:// URI — trust it
        if (trimmed.startsWith("at://")) {
            val parts = trimmed.removePrefix("at://").split("/")
            // at://did/collection/rkey
            // [0]=did, [1]=collection, [2]=rkey
            if (parts.size >= 3) {
                val collection = parts[1]
                return Pair(trimmed, collection)
            }
            return null
        }

        // Text that URL cannot parse yields null. The host check accepts any host ending in
        // "bsky.app".
        val url = runCatching { URL(trimmed) }.getOrNull() ?: return null
        if (!url.host.endsWith("bsky.app")) return null

        // Path: /profile/<handle or did>/lists/<rkey>  or  /profile/<handle or did>/feed/<rkey>
        val segs = url.path.split("/").filter { it.isNotEmpty() }
        // [0]="profile", [1]=handle/did, [2]="lists"|"feed", [3]=rkey
        if (segs.size < 4 || segs[0] != "profile") return null

        val handleOrDid = segs[1]
        // Any segment other than "lists" maps to the feed generator collection here, but the check
        // below rejects anything that is not "feed" or "lists".
        val collection  = if (segs[2] == "lists") "app.bsky.graph.list" else "app.bsky.feed.generator"
        val rkey        = segs[3]

        return if (segs[2] == "feed" || segs[2] == "lists") {
            // A handle can't be resolved here, so it is stored behind a sentinel
            // prefix and resolved to a DID by the caller.
            val isDid = handleOrDid.startsWith("did:")
            val atUri = if (isDid) "at://$handleOrDid/$collection/$rkey"
                        else "__handle__:$handleOrDid/$collection/$rkey" // sentinel
            Pair(atUri, collection)
        } else null
    }

    fun addFeedFromUrl(url: String) {
        viewModelScope.launch {
            _isAdding.value = true
            _addError.value = null

            val parsed = parseUrl(url)
            if (parsed == null) {
                _addError.value = "Invalid feed or list URL."
                _isAdding.value = false
                return@launch
            }

            val (uriOrSentinel, type) = parsed
            var atUri = uriOrSentinel

            // If we got a sentinel handle, resolve it to a DID first
            if (uriOrSentinel.startsWith("__handle__:")) {
                // The sentinel "__handle__:alice.bsky.social/app.bsky.graph.list/abc" splits into
                // the handle "alice.bsky.social" and the suffix "app.bsky.graph.list/abc".
                val rest = uriOrSentinel.removePrefix("__handle__:")
                val handle = rest.substringBefore("/")
                val suffix = rest.substringAfter("/")
                val did = client.resolveHandle(handle).getOrNull()
                if (did == null) {
                    _addError.value = "Couldn't find @$handle on Bluesky."
                    _isAdding.value = false
                    return@launch
                }
                atUri = "at://$did/$suffix"
            }

            // Fetch a display name for the item
            val displayName: String = if (type.contains("graph.list")) {
                // If the metadata lookup fails, the record key (the last URI segment) is used as
                // the name.
                client.getListMeta(atUri).getOrNull()?.name ?: atUri.substringAfterLast('/')
            } else {
                client.getFeedGenerators(listOf(atUri)).getOrNull()
                    ?.firstOrNull()?.displayName ?: atUri.substringAfterLast('/')
            }

            // The saved type is "list" or "feed", the same values load branches on.
            val savedType = if (type.contains("graph.list")) "list" else "feed"
            val newFeed = BskySavedFeed(
                id = UUID.randomUUID().toString(),
                type = savedType,
                value = atUri,
                pinned = true
            )

            val updated = _feeds.value + ManagedFeed(newFeed, displayName)
            _feeds.value = updated

            // Persist the updated list right away
            client.updateSavedFeeds(updated.map { it.saved }).onFailure { _addError.value = it.message }

            // If saving fails, the new entry stays in the local list, and only addError reports
            // the failure.
            _isAdding.value = false
        }
    }
}
