/*
 * Shows the scheduled posts held by ScheduledPostsManager and lets the user add, delete or retry
 * them. ScheduledPostsScreen collects the manager's posts as Compose state and asks it to load
 * once, then hands the list to a Scaffold with a top bar, a floating add button and the list body.
 * A single MutableState<Boolean> passed between the add button, the dialog and
 * launchScheduleRequest decides whether the compose dialog is shown. The dialog checks its input
 * through submitSchedule and parseInstant, and only a non-blank text with a future Instant reaches
 * launchScheduleRequest, which schedules the post and then closes the dialog.
 */
package com.ixlerix.app.ui.screens.composer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixlerix.app.store.ScheduledPost
import com.ixlerix.app.store.ScheduledPostsManager
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ScheduledPostsScreen(navController: NavController) {
    // remember keeps the same manager across recompositions, so get() runs only when the screen
    // enters composition.
    val manager = remember { ScheduledPostsManager.get() }
    // Called with no initial value, so posts must be a StateFlow; every new list it emits, such as
    // after schedule or delete, recomposes the list below.
    val posts by manager.posts.collectAsState()
    // Held as MutableState rather than a delegated var so the helper functions can set it
    // directly.
    val showCompose = remember { mutableStateOf(false) }
    // Coroutines started here are cancelled when the screen leaves composition, which includes any
    // schedule or delete still running.
    val scope = rememberCoroutineScope()

    // The Unit key runs load once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) { manager.load() }

    Scaffold(
        topBar = { renderScaffold(navController) },
        floatingActionButton = { renderNewPostFab(showCompose) },
        content = { padding -> renderPostList(posts, manager, scope, padding) },
    )

    // When the flag turns false the dialog leaves composition, so its remembered text, time and
    // error are dropped and the next opening starts fresh.
    if (showCompose.value) {
        renderScheduleComposeDialog(
            onDismiss = { hideComposeDialog(showCompose) },
            onSubmit = { text, time ->
                launchScheduleRequest(scope, manager, showCompose, text, time)
            },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun renderScaffold(navController: NavController) {
    TopAppBar(title = { scheduledPostsTitle() }, navigationIcon = { renderBackButton(navController) })
}

@Composable
private fun renderBackButton(navController: NavController) {
    IconButton(onClick = { navigateBack(navController) }) { backIcon() }
}

private fun navigateBack(navController: NavController) {
    navController.navigateUp()
}

@Composable
private fun renderNewPostFab(showCompose: MutableState<Boolean>) {
    FloatingActionButton(onClick = { showComposeDialog(showCompose) }) { schedulePostIcon() }
}

private fun showComposeDialog(showCompose: MutableState<Boolean>) {
    showCompose.value = true
}

private fun hideComposeDialog(showCompose: MutableState<Boolean>) {
    showCompose.value = false
}

@Composable
private fun renderPostList(
    posts: List<ScheduledPost>,
    manager: ScheduledPostsManager,
    scope: CoroutineScope,
    padding: PaddingValues,
) {
    if (posts.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            Text("No scheduled posts", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        return
    }

    // The Scaffold's padding keeps the first rows clear of the top bar.
    LazyColumn(modifier = Modifier.padding(padding)) {
        addScheduledPostItems(posts, manager, scope)
    }
}

private fun LazyListScope.addScheduledPostItems(
    posts: List<ScheduledPost>,
    manager: ScheduledPostsManager,
    scope: CoroutineScope,
) {
    // Keying rows by post id keeps each row tied to its post when items are removed or reordered.
    items(posts, key = ::getPostKey) { post ->
        ListItem(
            headlineContent = { Text(post.text, maxLines = 2) },
            // A failed post is tried again: scheduled anew for now in its place, then delivered.
            modifier = if (post.status != "failed") Modifier else Modifier.clickable {
                // The steps run in sequence, so if schedule throws, the coroutine stops before
                // delete and the failed post stays in the list; the copy keeps the text, embedJson
                // and reply.
                scope.launch { manager.schedule(post.text, Instant.now(), post.embedJson, post.reply); manager.delete(post.id); manager.deliverDue() }
            },
            supportingContent = {
                val label = when (post.status) {
                    "posted" -> "Posted"
                    "failed" -> "Failed — tap to retry"
                    else -> "Scheduled: ${manager.formatTime(post.scheduledAt)}"
                }
                val color = when (post.status) {
                    "posted" -> MaterialTheme.colorScheme.primary
                    "failed" -> MaterialTheme.colorScheme.error
                    else -> MaterialTheme.colorScheme.onSurfaceVariant
                }
                Text(label, color = color)
            },
            trailingContent = {
                // Only posts that have not been sent, pending or failed, can be removed
                if (post.status != "posted") {
                    // Nothing is removed from the list by hand; the row goes away when the manager
                    // emits its updated posts.
                    IconButton(onClick = { scope.launch { manager.delete(post.id) } }) {
                        deleteIcon()
                    }
                }
            },
        )
        HorizontalDivider()
    }
}

/**
 * Declared as returning Any to match the key parameter that items expects.
 */
private fun getPostKey(post: ScheduledPost): Any {
    return post.id
}

@Composable
private fun renderScheduleComposeDialog(onDismiss: () -> Unit, onSubmit: (String, Instant) -> Unit) {
    var text by remember { mutableStateOf("") }
    // Defaults to one hour after the current local time, in the pattern parseInstant reads; at
    // 23:15 it shows the next day's date with 00:15.
    var dateTimeText by remember {
        mutableStateOf(
            LocalDateTime.now(ZoneId.systemDefault()).plusHours(1).format(
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm"),
            ),
        )
    }
    // Null means no message is shown; submitSchedule sets it through the callback passed in by the
    // confirm button.
    var error by remember { mutableStateOf<String?>(null) }

    // Tapping outside the dialog and Cancel both call onDismiss. A successful Schedule does not
    // close the dialog itself; it stays open until launchScheduleRequest's coroutine finishes.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { composeDialogTitle() },
        text = {
            renderComposeFields(
                text = text,
                onTextChange = { text = it },
                dateTimeText = dateTimeText,
                onDateTimeChange = { dateTimeText = it },
                error = error,
            )
        },
        confirmButton = {
            TextButton(onClick = { submitSchedule(onSubmit, text, dateTimeText) { error = it } }) { scheduleLabel() }
        },
        dismissButton = { TextButton(onClick = onDismiss) { cancelLabel() } },
    )
}

@Composable
private fun renderComposeFields(
    text: String,
    onTextChange: (String) -> Unit,
    dateTimeText: String,
    onDateTimeChange: (String) -> Unit,
    error: String?,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // A fixed 120 dp height with at most five lines keeps long posts from growing the dialog.
        TextField(
            value = text,
            onValueChange = onTextChange,
            label = { postTextLabel() },
            modifier = Modifier.fillMaxWidth().height(120.dp),
            maxLines = 5,
        )
        // Plain text input, so the user must type the exact yyyy-MM-dd'T'HH:mm form or parsing
        // fails.
        TextField(
            value = dateTimeText,
            onValueChange = onDateTimeChange,
            label = { dateTimeLabel() },
            modifier = Modifier.fillMaxWidth(),
        )
        if (error != null) {
            Text(error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Text is checked before time, so a blank post reports its text error even when the date is also
 * bad.
 */
private fun submitSchedule(
    onSubmit: (String, Instant) -> Unit,
    text: String,
    dateTimeText: String,
    onError: (String) -> Unit,
) {
    if (text.isBlank()) {
        onError("Enter post text")
        return
    }
    val time = parseInstant(dateTimeText)
    // An unparsable entry and a past time both give the same message; a time equal to now passes
    // because isBefore is false.
    if (time == null || time.isBefore(Instant.now())) {
        onError("Enter a valid future date/time")
        return
    }
    // Only the trimmed text is scheduled, so "  hi " is sent as "hi"; the blank check above
    // already covers all-whitespace input.
    onSubmit(text.trim(), time)
}

private fun launchScheduleRequest(
    scope: CoroutineScope,
    manager: ScheduledPostsManager,
    showCompose: MutableState<Boolean>,
    text: String,
    time: Instant,
) {
    // The dialog closes only after schedule returns, so a throwing schedule leaves it open with
    // the entered text.
    scope.launch {
        manager.schedule(text, time)
        hideComposeDialog(showCompose)
    }
}

// Reads the local date/time typed by the user; null when it cannot be parsed
private fun parseInstant(text: String): Instant? {
    return try {
        // This pattern must stay the same as the one that builds the default time in the dialog,
        // or the default value would fail its own check.
        val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")
        java.time.LocalDateTime.parse(text, fmt)
            .atZone(ZoneId.systemDefault()).toInstant()
    } catch (_: Throwable) {
        null
    }
}

/**
 * This and the following composables supply the fixed labels and icons used by the screen.
 */
@Composable
private fun scheduledPostsTitle() {
    Text("Scheduled Posts")
}

@Composable
private fun backIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
}

@Composable
private fun schedulePostIcon() {
    Icon(Icons.Default.Add, contentDescription = "Schedule post")
}

@Composable
private fun deleteIcon() {
    Icon(Icons.Default.Delete, contentDescription = "Delete")
}

@Composable
private fun composeDialogTitle() {
    Text("Schedule Post")
}

@Composable
private fun postTextLabel() {
    Text("Post text")
}

@Composable
private fun dateTimeLabel() {
    Text("Date & time")
}

@Composable
private fun scheduleLabel() {
    Text("Schedule")
}

@Composable
private fun cancelLabel() {
    Text("Cancel")
}
