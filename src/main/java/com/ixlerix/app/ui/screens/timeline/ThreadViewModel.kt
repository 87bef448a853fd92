/*
 * Loads one post thread from Bluesky into a StateFlow of posts and raises a loading flag around
 * the request for the UI to observe.
 */
package com.ixlerix.app.ui.screens.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.BskyPost
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ThreadViewModel : ViewModel() {
    private val client = BskyClient.get()

    private val _posts = MutableStateFlow<List<BskyPost>>(emptyList())
    val posts: StateFlow<List<BskyPost>> = _posts.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    fun loadThread(uri: String) {
        viewModelScope.launch {
            // If loadThread calls overlap, the first to finish clears the flag while another may
            // still be running, and the last to finish sets the posts.
            _isLoading.value = true

            // Fetch the focused post + its thread; keep the old posts on failure
            client.getPostThread(uri).onSuccess { _posts.value = it }

            // The flag clears on success and failure alike; after a failure, posts still hold the
            // previous thread.
            _isLoading.value = false
        }
    }
}
