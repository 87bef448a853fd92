/*
 * Collects a handle in a bottom sheet and resolves it to a Bluesky profile through BskyClient. The
 * profile's DID, handle, display name and avatar are then stored in SquadStore as a member of the
 * given squad. The add button is disabled while the text is blank or a lookup is in flight. A
 * failed lookup shows an error under the field, and success closes the sheet through onDismiss.
 */
package com.ixlerix.app.ui.screens.squads

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.SquadMember
import com.ixlerix.app.store.SquadStore
import kotlinx.coroutines.launch

// The sheet's fixed texts are the lambdas compiled into ComposableSingletons$AddMemberSheetKt; every
// lambda written here captures something, so the Compose plugin makes no class of that name.
private val singletons = `ComposableSingletons$AddMemberSheetKt`.INSTANCE

/**
 * Each value is cast, unchecked, to the shape it fills; the RowScope one goes into the Button's
 * content slot.
 */
@Suppress("UNCHECKED_CAST")
private val handleLabel = singletons.`getLambda$_180590495$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val handlePlaceholder = singletons.`getLambda$1767139938$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val addLabel = singletons.`getLambda$_474801351$app_sideloadRelease`() as @Composable RowScope.() -> Unit

/** Adds the account with the handle entered to squad [squadId], looked up on Bluesky; closes through [onDismiss]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddMemberSheet(squadId: String, onDismiss: () -> Unit) {
    // The client and store references are remembered so recomposition reuses them. The handle,
    // error and in-flight flag are local to this sheet and start empty each time it is composed.
    val client = remember { BskyClient.get() }
    val store = remember { SquadStore.get() }
    val scope = rememberCoroutineScope()
    var handle by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var adding by remember { mutableStateOf(false) }

    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text("Add member", style = MaterialTheme.typography.titleLarge)
            // Typing clears the last error, so it does not linger over an edited handle.
            OutlinedTextField(
                value = handle,
                onValueChange = { handle = it; error = null },
                modifier = Modifier.fillMaxWidth(),
                label = handleLabel,
                placeholder = handlePlaceholder,
                singleLine = true,
            )
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                onClick = {
                    adding = true
                    scope.launch {
                        // The handle is trimmed and one leading '@' removed before lookup, so '
                        // @alice.bsky.social ' becomes 'alice.bsky.social'. The member is built
                        // from the returned profile, not the typed text, so the stored handle is
                        // the one the profile reports.
                        client.getProfile(handle.trim().removePrefix("@")).fold(
                            onSuccess = { p ->
                                store.addMember(squadId, SquadMember(p.did, p.handle, p.displayName, p.avatarUrl))
                                onDismiss()
                            },
                            onFailure = { error = "No Bluesky account found for ${handle.trim()}" },
                        )
                        // This runs after either branch and re-enables the button; on success the
                        // sheet has already asked to close.
                        adding = false
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = handle.isNotBlank() && !adding,
                content = addLabel,
            )
        }
    }
}
