/*
 * Holds the notifications list for the screen. Construction starts a fetch through the shared
 * client. Each load raises a loading flag around the call and replaces the list only when the call
 * succeeds.
 */
package com.ixlerix.app.ui.screens.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.BskyNotification
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NotificationsViewModel : ViewModel() {
    private val client = BskyClient.get()

    private val _items = MutableStateFlow<List<BskyNotification>>(emptyList())
    val items: StateFlow<List<BskyNotification>> = _items.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    init { load() }

    /** Fetches the newest page; on failure the items shown stay. */
    fun load() {
        viewModelScope.launch {
            _loading.value = true
            // A failed result is dropped, so the previous list stays, and loading still drops back
            // to false.
            client.getNotifications().onSuccess { _items.value = it.notifications }
            _loading.value = false
        }
    }
}
