/*
 * Shows a bottom sheet that pairs each subscribed feed from RSSStore with its timeline settings
 * from RSSTimelineStore. Both are collected as state, so a change in either store redraws the
 * sheet. Flipping a switch or picking a frequency writes to RSSTimelineStore in a coroutine. The
 * sheet shows the change only once settingsFlow emits the new settings.
 */
package com.ixlerix.app.ui.screens.rss

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixlerix.app.store.RSSStore
import com.ixlerix.app.store.RSSTimelineStore
import com.ixlerix.app.store.RSSTimelineStore.Companion.Frequency
import kotlinx.coroutines.launch

// The Close icon and the empty text are the lambdas compiled into ComposableSingletons$RSSTimelineSettingsSheetKt;
// every lambda written here captures something, so the Compose plugin makes no class of that name.
private val sheetSingletons = `ComposableSingletons$RSSTimelineSettingsSheetKt`.INSTANCE

/**
 * Each value is cast, unchecked, to a plain composable, so a lambda of another shape would only
 * fail when invoked.
 */
@Suppress("UNCHECKED_CAST")
private val closeIcon = sheetSingletons.`getLambda$_1068764688$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val emptyFeedsText = sheetSingletons.`getLambda$953383515$app_sideloadRelease`() as @Composable () -> Unit

/**
 * Which RSS feeds the home timeline mixes in: each subscribed feed with its switch and, once switched on,
 * its frequency (RSSTimelineStore).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RSSTimelineSettingsSheet(onDismiss: () -> Unit) {
    val feeds by remember { RSSStore.get() }.feeds.collectAsState()
    val timeline = remember { RSSTimelineStore.get() }
    val settings by timeline.settingsFlow.collectAsState()
    val scope = rememberCoroutineScope()

    // Swiping the sheet away, tapping outside it and the close button all go through onDismiss.
    // The caller clears its flag to remove the sheet.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Timeline settings", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            IconButton(onClick = onDismiss, content = closeIcon)
        }
        // With no feeds, the empty text shows and the loop below adds nothing.
        if (feeds.isEmpty()) emptyFeedsText()
        feeds.forEach { feed ->
            val enabled = settings.isEnabled(feed.id)
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(feed.title, Modifier.weight(1f))
                    Switch(checked = enabled, onCheckedChange = { on -> scope.launch { timeline.toggleFeed(feed.id, on) } })
                }
                // Frequency chips show only for enabled feeds, one per Frequency constant. The
                // chip equal to the feed's current frequency is the selected one.
                if (enabled) {
                    LazyRow {
                        Frequency.values().forEach { frequency ->
                            item {
                                FilterChip(
                                    selected = settings.getFrequency(feed.id) == frequency,
                                    onClick = { scope.launch { timeline.setFrequency(feed.id, frequency) } },
                                    label = { Text(frequency.label) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
