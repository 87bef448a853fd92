/*
 * Debounces typed search text and fills two result lists for the screen. Each change cancels the
 * pending search. After a pause, people and then posts are fetched in turn.
 */
package com.ixlerix.app.ui.screens.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.BskyPost
import com.ixlerix.app.model.BskyProfile
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {
    private val client = BskyClient.get()

    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query.asStateFlow()

    private val _actors = MutableStateFlow<List<BskyProfile>>(emptyList())
    val actors: StateFlow<List<BskyProfile>> = _actors.asStateFlow()

    private val _posts = MutableStateFlow<List<BskyPost>>(emptyList())
    val posts: StateFlow<List<BskyPost>> = _posts.asStateFlow()

    private var searchJob: Job? = null

    /** Searches people and posts for [q] once typing pauses; a blank query clears the results. */
    fun onQueryChange(q: String) {
        _query.value = q
        // Cancelling keeps only the latest query writing results. A job past its delay stops at
        // its next suspension.
        searchJob?.cancel()
        if (q.isBlank()) {
            _actors.value = emptyList()
            _posts.value = emptyList()
            return
        }
        searchJob = viewModelScope.launch {
            delay(300)
            // Both searches use the trimmed query, and a failure empties only its own list.
            // Example: typing 'ab' then 'abc' within 300 ms runs a single search, for 'abc'.
            _actors.value = client.searchActors(q.trim()).map { it.actors }.getOrDefault(emptyList())
            _posts.value = client.searchPosts(q.trim()).map { it.posts }.getOrDefault(emptyList())
        }
    }
}
