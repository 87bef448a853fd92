package com.ixlerix.app.ui.screens.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.BskyPost
import com.ixlerix.app.model.BskyProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProfileViewModel : ViewModel() {
    private val client = BskyClient.get()

    private val _profile = MutableStateFlow<BskyProfile?>(null)
    val profile: StateFlow<BskyProfile?> = _profile.asStateFlow()

    private val _posts = MutableStateFlow<List<BskyPost>>(emptyList())
    val posts: StateFlow<List<BskyPost>> = _posts.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /** The uri of the signed-in account's follow record of this profile, null when it does not follow. */
    private val _following = MutableStateFlow<String?>(null)
    val following: StateFlow<String?> = _following.asStateFlow()

    /** Fetches the profile of [actor] (a handle or DID) and its posts; on failure what is shown stays. */
    fun load(actor: String) {
        viewModelScope.launch {
            _loading.value = true
            client.getProfile(actor).onSuccess {
                _profile.value = it
                // The follow state comes from the fetched profile, so a later toggle acts on that
                // record.
                _following.value = it.viewerFollowing
            }
            // Runs after the profile call returns, not alongside it; a failed profile fetch still
            // lets the posts load.
            client.getAuthorFeed(actor).onSuccess { _posts.value = it.posts }
            _loading.value = false
        }
    }

    /** Follows [did], or unfollows it when followed; the follower count shown moves with it. */
    fun toggleFollow(did: String) {
        viewModelScope.launch {
            val followUri = _following.value
            if (followUri == null) {
                client.follow(did).onSuccess { uri ->
                    _following.value = uri
                    // The count moves by one here instead of being fetched again; with no profile
                    // loaded, nothing changes.
                    _profile.value = _profile.value?.let { it.copy(followersCount = it.followersCount + 1, viewerFollowing = uri) }
                }
            } else {
                // Unfollowing takes the follow record's uri, not the DID.
                client.unfollow(followUri).onSuccess {
                    _following.value = null
                    _profile.value = _profile.value?.let { it.copy(followersCount = it.followersCount - 1, viewerFollowing = null) }
                }
            }
        }
    }
}
