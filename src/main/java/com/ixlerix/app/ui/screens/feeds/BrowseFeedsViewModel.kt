package com.ixlerix.app.ui.screens.feeds

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.BskyFeedGenerator
import com.ixlerix.app.ui.screens.timeline.FeedTab
import java.net.URL
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BrowseFeedsViewModel : ViewModel() {

    private val client = BskyClient.get()

    private val _feeds = MutableStateFlow<List<BskyFeedGenerator>>(emptyList())
    val feeds: StateFlow<List<BskyFeedGenerator>> = _feeds.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query.asStateFlow()

    private var searchJob: Job? = null

    init { loadSuggested() }

    private fun loadSuggested(): Job =
        viewModelScope.launch {
            _isLoading.value = true
            client.getSuggestedFeeds().onSuccess { _feeds.value = it.feeds }
            _isLoading.value = false
        }

    fun onQueryChange(q: String) {
        _query.value = q
        // Cancelling the pending search keeps a slower earlier response from overwriting results
        // for the newer query.
        searchJob?.cancel()
        // A blank query restores suggestions instead of searching; loadSuggested is tracked in
        // searchJob, so a later keystroke cancels it.
        if (q.isBlank()) { searchJob = loadSuggested(); return }
        searchJob = viewModelScope.launch {
            // Debounce: each keystroke cancels the prior job during this 300 ms wait, so only the
            // last query in a burst reaches the server.
            delay(300)
            _isLoading.value = true
            client.searchFeedGenerators(q).onSuccess { _feeds.value = it.feeds }
                .onFailure { _feeds.value = emptyList() }
            _isLoading.value = false
        }
    }

    // State for adding a feed or list by URL
    private val _addError = MutableStateFlow<String?>(null)
    val addError: StateFlow<String?> = _addError.asStateFlow()

    private val _isAdding = MutableStateFlow(false)
    val isAdding: StateFlow<Boolean> = _isAdding.asStateFlow()

    fun clearAddError() { _addError.value = null }

    /**
     * Parses an at:// URI or a bsky.app URL of the form:
     *   https://bsky.app/profile/<handle-or-did>/feed/<rkey>
     *   https://bsky.app/profile/<handle-or-did>/lists/<rkey>
     * Returns (feedUri, collection, third part) or null if the input doesn't match.
     */
    private fun parseUrl(url: String): Triple<String, String, String>? {
        val trimmed = url.trim()
        // Already an at:// URI — pass straight through
        if (trimmed.startsWith("at://")) {
            val parts = trimmed.removePrefix("at://").split("/")
            if (parts.size >= 3) {
                val collection = parts[1]
                // The third element here is the rkey, while the bsky.app branch returns the handle
                // or DID there; resolveUrl reads only the first two elements.
                return Triple(trimmed, collection, parts[2])
            }
            return null
        }
        // bsky.app/profile/<id>/feed/<rkey> or /lists/<rkey>
        val uri = try { URL(trimmed) } catch (e: Throwable) { null }
            ?: return null
        // endsWith also accepts any host ending in that text, not only the exact domain and its
        // subdomains.
        if (!uri.host.endsWith("bsky.app")) return null
        val segments = uri.path.split("/").filter { it.isNotEmpty() }
        // segments: ["profile", handleOrDid, "feed"|"lists", rkey]
        if (segments.size < 4 || segments[0] != "profile") return null
        val handleOrDid = segments[1]
        val type = segments[2] // "feed" or "lists"
        val rkey = segments[3]
        val collection = when (type) {
            "feed"  -> "app.bsky.feed.generator"
            "lists" -> "app.bsky.graph.list"
            else    -> return null
        }
        // We need the DID to build the feed URI; if handle, we'll resolve later
        val atUri = if (handleOrDid.startsWith("did:"))
            "at://$handleOrDid/$collection/$rkey"
        else
            "__handle__:$handleOrDid/$collection/$rkey"  // needs resolution
        return Triple(atUri, collection, handleOrDid)
    }

    /**
     * Called when the user submits a URL. Resolves handle → DID if needed,
     * looks up the display name, and returns a FeedTab, or null on failure.
     */
    suspend fun resolveUrl(input: String): FeedTab? {
        // Each early return below resets _isAdding so the UI does not stay in the adding state
        // after an error.
        _isAdding.value = true
        _addError.value = null

        val parsed = parseUrl(input)
        if (parsed == null) {
            _addError.value = "Invalid feed or list URL."
            _isAdding.value = false
            return null
        }

        // Resolve handle → DID if needed
        val feedUri = if (parsed.first.startsWith("__handle__:")) {
            val payload = parsed.first.removePrefix("__handle__:")
            val handle = payload.substringBefore("/")
            // substringAfter keeps everything after the handle, e.g.
            // "alice.test/app.bsky.feed.generator/xyz" gives "app.bsky.feed.generator/xyz".
            val rkeyPath = payload.substringAfter("/")
            val did = client.resolveHandle(handle).getOrNull()
            if (did == null) {
                _addError.value = "Couldn't find @$handle on Bluesky."
                _isAdding.value = false
                return null
            }
            "at://$did/$rkeyPath"
        } else {
            parsed.first
        }

        // Fetch the display name so the tab is created with the right label
        val name: String
        if (parsed.second.contains("graph.list")) {
            val lists = client.getListMeta(feedUri).getOrNull()
            name = lists?.name ?: feedUri.substringAfterLast('/')
        } else {
            val generators = client.getFeedGenerators(listOf(feedUri)).getOrNull()
            name = generators?.firstOrNull()?.displayName ?: feedUri.substringAfterLast('/')
        }

        _isAdding.value = false
        return FeedTab(
            key = feedUri,
            label = name,
            type = if (parsed.second.contains("graph.list")) "list" else "feed",
            value = feedUri
        )
    }
}
