/*
 * Shows a dialog for editing an image's alt text, with optional AI generation. Edits go into a
 * local draft, and the parent sees them only when Save passes the draft to onAltTextChange.
 * Generation runs in a coroutine scope tied to this composable. The isGenerating flag swaps the
 * Generate button for a spinner and disables Save until the result or error message is written
 * back.
 */
package com.ixlerix.app.ui.screens.composer

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ixlerix.app.api.AltTextGenerator
import com.ixlerix.app.store.SettingsStore
import kotlinx.coroutines.launch

/**
 * Alt-text composer. Lets the user edit the description of an attached image.
 *
 * The Generate button is only shown when:
 *   1. AI descriptions are enabled in settings, AND
 *   2. There's actually an image URI to describe.
 *
 * Tapping Generate asks [AltTextGenerator] for a description and fills the
 * field with the result, or shows an error message if none came back.
 */

private const val ALT_TEXT_MAX_CHARS = 1000

@Composable
fun AltTextDialog(
    altText: String,
    imageUri: Uri?,
    onAltTextChange: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // `altText` is the external prop; we keep an internal draft so generated text
    // lands without round-tripping through the parent. On Save we forward the
    // final draft back via `onAltTextChange`.
    var draft by remember { mutableStateOf(altText) }

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The store is fetched once per composition lifetime, so recompositions reuse the same
    // instance and the same flow.
    val settings = remember { SettingsStore.get() }
    // Until the flow emits, the toggle reads as true, so the Generate button can show briefly
    // before a stored false arrives.
    val aiToggleEnabled by settings.aiEnabledFlow.collectAsState(initial = true)
    var isGenerating by remember { mutableStateOf(false) }
    var errorMsg by remember { mutableStateOf<String?>(null) }

    // Save calls onAltTextChange with the draft but does not call onDismiss itself. It is disabled
    // during generation so a save cannot be followed by a late result overwriting the draft.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = { onAltTextChange(draft) },
                enabled = !isGenerating,
            ) { Text("Save") }
        },
        dismissButton = {
            Button(onClick = onDismiss) { Text("Cancel") }
        },
        title = { Text("Add alt text") },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = "Describe the image for people using screen readers.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                // The remember that holds the draft has no key, so if altText changes while the
                // dialog stays composed, the draft is not reset.
                OutlinedTextField(
                    value = draft,
                    onValueChange = { if (it.length <= ALT_TEXT_MAX_CHARS) draft = it },
                    modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp),
                    label = { Text("Alt text") },
                    supportingText = { Text("${draft.length} / $ALT_TEXT_MAX_CHARS") },
                )
                if (aiToggleEnabled && imageUri != null) {
                    // The spinner replaces the button while a request is running, so a second
                    // request cannot start until the first finishes.
                    if (isGenerating) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                            Text(
                                "Generating…",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    } else {
                        Button(
                            onClick = {
                                isGenerating = true
                                errorMsg = null
                                scope.launch {
                                    // A null result and a result whose altText is null both fall
                                    // through to the error message.
                                    val result = AltTextGenerator.generate(context, imageUri)
                                    // The flag is cleared before the outcome is applied, so the
                                    // button returns whether generation succeeded or failed.
                                    isGenerating = false
                                    if (result?.altText != null) {
                                        // A success replaces the whole draft, discarding anything
                                        // the user had typed.
                                        draft = result.altText
                                    } else {
                                        errorMsg = "Couldn't generate alt text. Try again."
                                    }
                                }
                            },
                        ) {
                            Text("Generate with AI")
                        }
                    }
                }
                // The error stays visible until the next Generate tap clears it; typing does not
                // clear it.
                errorMsg?.let {
                    Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                }
            }
        },
    )
}
