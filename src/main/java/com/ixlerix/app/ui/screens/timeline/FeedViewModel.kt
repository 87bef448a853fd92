package com.ixlerix.app.ui.screens.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.BskyPost
import com.ixlerix.app.model.FeedPage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FeedViewModel(private val tab: FeedTab) : ViewModel() {
    private val client = BskyClient.get()

    private val _posts = MutableStateFlow<List<BskyPost>>(emptyList())
    val posts: StateFlow<List<BskyPost>> = _posts.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private var cursor: String? = null

    init { load() }

    fun load() {
        // Skipped while any fetch runs, so reload and loadMore never overlap.
        if (_isLoading.value) return
        viewModelScope.launch {
            _isLoading.value = true
            _error.value = null
            // A reload restarts from the first page and replaces the list rather than appending.
            cursor = null
            val result = fetchPage(null)
            result.onSuccess { page ->
                cursor = page.cursor
                _posts.value = page.posts
            }.onFailure { e ->
                _error.value = e.message
            }
            _isLoading.value = false
        }
    }

    fun loadMore() {
        // A null cursor means no further page, so nothing is fetched.
        val c = cursor ?: return
        if (_isLoading.value) return
        viewModelScope.launch {
            _isLoading.value = true
            val result = fetchPage(c)
            result.onSuccess { page ->
                cursor = page.cursor
                // Pages are appended in arrival order; a failed page is dropped silently and the
                // cursor is left unchanged so a retry fetches it again.
                _posts.value = _posts.value + page.posts
            }
            _isLoading.value = false
        }
    }

    /**
     * Timeline and profile tabs ignore value; every other type treats value as a feed identifier.
     * Each page asks for 50 posts.
     */
    private suspend fun fetchPage(cursor: String?): Result<FeedPage> = when (tab.type) {
        "timeline" -> client.getTimeline(cursor, 50)
        "profile" -> client.getAuthorFeed(client.handle, cursor, 50)
        else -> client.getFeed(tab.value, cursor, 50)
    }
}
