/*
 * Schedules the trimmed text at scheduledAt, then closes the picker and dismisses. Both UI steps
 * run only if schedule returns without throwing.
 */
package com.ixlerix.app.ui.screens.composer

import androidx.compose.runtime.MutableState
import com.ixlerix.app.store.ScheduledPostsManager
import java.time.Instant

internal suspend fun scheduleAndDismiss(
    scheduler: ScheduledPostsManager,
    scheduledAt: Instant,
    onDismiss: () -> Unit,
    text: MutableState<String>,
    showSchedulePicker: MutableState<Boolean>,
) {
    scheduler.schedule(text.value.trim(), scheduledAt)
    showSchedulePicker.value = false
    onDismiss()
}
