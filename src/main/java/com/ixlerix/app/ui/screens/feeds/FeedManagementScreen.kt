/*
 * Shows the user's saved feeds so they can be reordered, pinned as tabs and added to, then saved
 * back through the view model. FeedManagementScreen collects the view model's flows and holds the
 * add-dialog state, then passes values and callbacks down to FeedManagementScaffold. The scaffold
 * picks a spinner, an empty message or the draggable list. Drags and checkbox taps become moveItem
 * and togglePin calls by list index. Save calls model.save, then reloads TabsViewModel's tabs,
 * then pops back, in that order. The add dialog hands a trimmed URL to addFeedFromUrl.
 */
package com.ixlerix.app.ui.screens.feeds

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.ixlerix.app.ui.screens.timeline.TabsViewModel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun FeedManagementScreen(
    navController: NavController,
    tabsVm: TabsViewModel = viewModel(),
    vm: FeedManagementViewModel = viewModel(),
) {
    // Each collected value triggers recomposition when the view model emits, so the screen always
    // draws the latest feed list and busy flags.
    val feeds by vm.feeds.collectAsState()
    val isLoading by vm.isLoading.collectAsState()
    val isSaving by vm.isSaving.collectAsState()
    val saveError by vm.saveError.collectAsState()
    val addError by vm.addError.collectAsState()
    val isAdding by vm.isAdding.collectAsState()

    // Dialog visibility and typed URL live here in plain remember, so they survive recomposition
    // but not a configuration change.
    val snackbarHostState = remember { SnackbarHostState() }
    var showAddDialog by remember { mutableStateOf(false) }
    var urlText by remember { mutableStateOf("") }

    // The effect restarts only when the error value changes, so null shows nothing and the same
    // message emitted twice in a row is not shown again.
    LaunchedEffect(saveError) {
        saveError?.let { snackbarHostState.showSnackbar(it) }
    }
    LaunchedEffect(addError) {
        addError?.let { snackbarHostState.showSnackbar(it) }
    }

    // Screen-level state is passed down as values plus setter lambdas, so the scaffold and dialog
    // stay stateless.
    FeedManagementScaffold(
        navController = navController,
        model = vm,
        tabsModel = tabsVm,
        snackbarHostState = snackbarHostState,
        feeds = feeds,
        isLoading = isLoading,
        isSaving = isSaving,
        isAdding = isAdding,
        showAddDialog = showAddDialog,
        onShowAddDialog = { showAddDialog = it },
        urlText = urlText,
        onUrlChange = { urlText = it },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FeedManagementScaffold(
    navController: NavController,
    model: FeedManagementViewModel,
    tabsModel: TabsViewModel,
    snackbarHostState: SnackbarHostState,
    feeds: List<ManagedFeed>,
    isLoading: Boolean,
    isSaving: Boolean,
    isAdding: Boolean,
    showAddDialog: Boolean,
    onShowAddDialog: (Boolean) -> Unit,
    urlText: String,
    onUrlChange: (String) -> Unit,
) {
    // Coroutines launched here are cancelled when the scaffold leaves composition, which includes
    // a save still in progress.
    val scope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Manage feeds") },
                navigationIcon = { BackButton(navController) },
                actions = { SaveActionButton(scope, model, tabsModel, navController, isSaving) },
            )
        },
        snackbarHost = { SnackbarHostContent(snackbarHostState) },
        floatingActionButton = {
            AddFeedFab { onShowAddDialog(true) }
        },
    ) { padding ->
        when {
            // Loading is checked before emptiness, so "No feeds found" appears only once loading
            // has finished with zero feeds.
            isLoading -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
            feeds.isEmpty() -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                Text("No feeds found")
            }
            else -> Column(modifier = Modifier.padding(padding)) {
                Text(
                    "Drag \u2630 to reorder. Check to pin as a tab.",
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                HorizontalDivider()
                // Both callbacks pass positions in the current feeds list, which the view model
                // receives as indices.
                DraggableFeedList(
                    feeds = feeds,
                    onReorder = { from, to -> model.moveItem(from, to) },
                    onTogglePin = { index -> model.togglePin(index) },
                )
            }
        }
    }

    if (showAddDialog) {
        // Dismissing both hides the dialog and clears the text, so reopening it starts from an
        // empty field.
        AddFeedDialog(
            model = model,
            urlText = urlText,
            onUrlChange = onUrlChange,
            isAdding = isAdding,
            onDismiss = {
                onShowAddDialog(false)
                onUrlChange("")
            },
        )
    }
}

@Composable
private fun BackButton(navController: NavController) {
    // Leaves the screen without calling save.
    IconButton(onClick = { navController.popBackStack() }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
}

@Composable
private fun SaveActionButton(
    scope: kotlinx.coroutines.CoroutineScope,
    model: FeedManagementViewModel,
    tabsModel: TabsViewModel,
    navController: NavController,
    isSaving: Boolean,
) {
    // The button is disabled while isSaving is true, which stops a second save coroutine from
    // starting during the first.
    TextButton(
        onClick = {
            scope.launch {
                // Only a true result reloads tabs and leaves; on false the screen stays open with
                // the user's edits.
                if (model.save()) {
                    // Tabs are reloaded before popping back, so the tab source has been told to
                    // refresh by the time the previous screen returns.
                    tabsModel.loadTabs()
                    navController.popBackStack()
                }
            }
        },
        enabled = !isSaving,
    ) {
        SaveButtonLabel(isSaving)
    }
}

@Composable
private fun AddFeedFab(onClick: () -> Unit) {
    FloatingActionButton(onClick = onClick) {
        Icon(Icons.Filled.Add, contentDescription = "Add feed")
    }
}

@Composable
private fun AddFeedDialog(
    model: FeedManagementViewModel,
    urlText: String,
    onUrlChange: (String) -> Unit,
    isAdding: Boolean,
    onDismiss: () -> Unit,
) {
    // Outside taps and Cancel are ignored while isAdding is true, and the confirm button needs
    // non-blank text; it submits the trimmed text.
    AlertDialog(
        onDismissRequest = { if (!isAdding) onDismiss() },
        title = { Text("Add feed or list") },
        text = { FeedUrlField(urlText = urlText, onUrlChange = onUrlChange) },
        confirmButton = {
            TextButton(
                onClick = { submitFeedUrl(model, urlText.trim(), onDismiss) },
                enabled = urlText.isNotBlank() && !isAdding,
            ) {
                AddButtonLabel(isAdding)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !isAdding) { Text("Cancel") }
        },
    )
}

/**
 * Stateless field: its value and every edit go through the screen-level urlText.
 */
@Composable
private fun FeedUrlField(urlText: String, onUrlChange: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            "Paste a bsky.app feed or list URL, or an at:// URI.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        OutlinedTextField(
            value = urlText,
            onValueChange = onUrlChange,
            placeholder = { Text("https://bsky.app/profile/.../feed/...") },
            singleLine = true,
            keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = ImeAction.Done),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
    SnackbarHost(hostState = snackbarHostState)
}

@Composable
private fun FeedManagementRow(
    feed: ManagedFeed,
    index: Int,
    total: Int,
    onTogglePin: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The timeline row is always drawn checked and cannot be toggled, whatever its pinned flag
    // says.
    val isTimeline = feed.saved.type == "timeline"
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The incoming modifier carries the drag gesture, so only the handle starts a drag
        Icon(
            Icons.Filled.DragHandle,
            contentDescription = "Drag to reorder",
            modifier = modifier
                .size(28.dp)
                .padding(4.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(Modifier.width(8.dp))

        // Any type other than "list" or "timeline" gets the pin icon.
        val typeIcon = when (feed.saved.type) {
            "list" -> Icons.Filled.List
            "timeline" -> Icons.Filled.Home
            else -> Icons.Filled.PushPin
        }
        Icon(
            typeIcon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(Modifier.width(10.dp))

        // Weight makes the name take all width left between the icons and the checkbox; long names
        // are cut to one line.
        Text(
            feed.name,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge,
        )

        // onCheckedChange ignores the new value and only asks for a toggle, so the drawn state
        // always comes from feed.saved.pinned.
        Checkbox(
            checked = feed.saved.pinned || isTimeline,
            onCheckedChange = { if (!isTimeline) onTogglePin() },
            enabled = !isTimeline,
        )
    }
}

/**
 * While busy, a small spinner replaces the label inside the same button.
 */
@Composable
private fun AddButtonLabel(isAdding: Boolean) {
    if (isAdding) {
        CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
    } else {
        Text("Add")
    }
}

@Composable
private fun SaveButtonLabel(isSaving: Boolean) {
    if (isSaving) {
        CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
    } else {
        Text("Save")
    }
}

/**
 * Does nothing for an empty URL. Otherwise it starts the add and closes the dialog as soon as
 * addFeedFromUrl returns, without waiting for isAdding or addError.
 */
private fun submitFeedUrl(model: FeedManagementViewModel, url: String, onDone: () -> Unit) {
    if (url.isNotEmpty()) {
        model.addFeedFromUrl(url)
        onDone()
    }
}

@Composable
private fun DraggableFeedList(
    feeds: List<ManagedFeed>,
    onReorder: (Int, Int) -> Unit,
    onTogglePin: (Int) -> Unit,
) {
    // The dragged row is tracked by feed id rather than index, so it is still found after the list
    // changes; dragRawY is the finger's vertical travel in pixels since the drag began.
    var draggedId by remember { mutableStateOf<String?>(null) }
    var dragRawY by remember { mutableStateOf(0f) }
    val density = LocalDensity.current
    val rowHeight = 64.dp
    // Must match the Box height below, because the target slot is computed from this pixel height.
    val rowHeightPx = with(density) { rowHeight.toPx() }

    // Example: at density 2.5 a row is 160 px; dragging row 1 by 140 px gives 0.875, which rounds
    // to 1, so the target is 2. The result is clamped to 0..lastIndex, and a missing id gives -1.
    val draggedIndex = if (draggedId == null) -1 else feeds.indexOfFirst { it.saved.id == draggedId }
    val targetIndex = if (draggedIndex < 0) -1
        else (draggedIndex + (dragRawY / rowHeightPx).roundToInt()).coerceIn(0, feeds.lastIndex)
    // The pointerInput block outlives the pass that made it, so the drag's end reads the indices of the latest pass.
    val latestDrag by rememberUpdatedState(draggedIndex to targetIndex)

    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // Rows are composed by position, so after a reorder each position shows a different feed.
        feeds.forEachIndexed { index, feed ->
            val isDragged = feed.saved.id == draggedId
            // Rows between the dragged row and its target slide one row up or down to make room
            val displacement = if (!isDragged && draggedIndex >= 0) {
                when {
                    // Example: dragging row 1 to target 3 moves rows 2 and 3 up one row; dragging
                    // row 3 to target 1 moves rows 1 and 2 down one row.
                    draggedIndex < index && index <= targetIndex -> -rowHeightPx
                    draggedIndex > index && index >= targetIndex -> rowHeightPx
                    else -> 0f
                }
            } else 0f
            // The spring animates neighbours into and out of their shifted slots, and back to 0
            // when the drag ends.
            val animatedOffset by animateFloatAsState(
                displacement,
                animationSpec = spring(),
                label = "displacement_$index",
            )
            // The dragged row follows the finger directly, clamped to the list: for index 2 of
            // five rows, the range is -2 to +2 rows.
            val offset = if (isDragged) {
                dragRawY.coerceIn(-(index * rowHeightPx), (feeds.lastIndex - index) * rowHeightPx)
            } else animatedOffset

            // zIndex draws the dragged row above the neighbours it overlaps, and the shadow lifts
            // it visually.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(rowHeight)
                    .offset { IntOffset(0, offset.roundToInt()) }
                    .zIndex(if (isDragged) 1f else 0f)
                    .graphicsLayer { shadowElevation = if (isDragged) 8f else 0f }
            ) {
                // Keyed on the feed id, so when a position shows a different feed the gesture
                // handler restarts with that feed's id.
                val dragHandleModifier = Modifier.pointerInput(feed.saved.id) {
                    // The running total is local to the gesture coroutine and is copied into
                    // dragRawY state on each move so the list recomposes.
                    var accumulatedY = 0f
                    // A long press is needed before a drag starts. A cancel resets the state
                    // without reordering; an end reorders only when the target slot differs from
                    // the start.
                    detectDragGesturesAfterLongPress(
                        onDragStart = {
                            draggedId = feed.saved.id
                            accumulatedY = 0f
                            dragRawY = 0f
                        },
                        onDragEnd = {
                            val (draggedIndex, targetIndex) = latestDrag
                            if (draggedIndex >= 0 && targetIndex >= 0 && targetIndex != draggedIndex) {
                                onReorder(draggedIndex, targetIndex)
                            }
                            draggedId = null
                            dragRawY = 0f
                            accumulatedY = 0f
                        },
                        onDragCancel = {
                            draggedId = null
                            dragRawY = 0f
                            accumulatedY = 0f
                        },
                        onDrag = { _, amount ->
                            accumulatedY += amount.y
                            dragRawY = accumulatedY
                        },
                    )
                }
                // The drag-handle modifier goes to the row's handle icon, not the whole row, so
                // only the handle can start a drag.
                FeedManagementRow(
                    feed = feed,
                    index = index,
                    total = feeds.size,
                    onTogglePin = { onTogglePin(index) },
                    modifier = dragHandleModifier,
                )
            }
        }
        // Extra space below the last row lets it scroll up from under the floating add button.
        Spacer(Modifier.height(64.dp))
    }
}
