/*
 * Lays out the wide screen as a row: a side panel, the given content stretched over the rest of
 * the width, and a second side panel. Each SidePanel reads its width, collapsed flag and widget
 * list from one shared DashboardStore's flows for its side, and writes changes straight back to
 * it. An expanded panel shows a drag divider on its inner edge, a scrolling column of WidgetCards
 * and a dialog for adding widgets. WidgetCard picks the content by widget kind: a clock, a notepad
 * whose text the store keeps, pending scheduled posts, or suggested feeds.
 */
package com.ixlerix.app.ui.screens.timeline

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.BskyFeedGenerator
import com.ixlerix.app.store.DashboardStore
import com.ixlerix.app.store.ScheduledPostsManager
import com.ixlerix.app.store.WidgetInstance
import com.ixlerix.app.store.WidgetKind
import com.ixlerix.app.ui.Dest
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay

// The panels' fixed icons and texts are the lambdas compiled into ComposableSingletons$DashboardLayoutKt;
// every lambda written here captures something, so the Compose plugin makes no class of that name.
private val singletons = `ComposableSingletons$DashboardLayoutKt`.INSTANCE

@Suppress("UNCHECKED_CAST")
private val leftCollapseIcon = singletons.`getLambda$_950402819$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val addWidgetIcon = singletons.`getLambda$_1870611294$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val rightCollapseIcon = singletons.`getLambda$1032287348$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val noContent = singletons.`getLambda$_881680154$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val cancelLabel = singletons.`getLambda$_1619694265$app_sideloadRelease`() as @Composable RowScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private val addWidgetTitle = singletons.`getLambda$468640098$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val removeWidgetIcon = singletons.`getLambda$737724887$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val scheduledPostsHeader = singletons.`getLambda$872396615$app_sideloadRelease`() as @Composable RowScope.() -> Unit

/**
 * Twenty-four-hour hours and minutes, no seconds: half past nine in the evening reads 21:30, so
 * the clock's text changes once a minute although Clock reads the time every second.
 */
private val clockFormat = DateTimeFormatter.ofPattern("HH:mm")

/**
 * The wide layout around [content]: a panel of widgets on each side, as wide as DashboardStore keeps it
 * (the divider beside it drags its width), collapsible to a button that opens it again.
 */
@Composable
fun DashboardLayout(navController: NavController, content: @Composable () -> Unit) {
    // Fetched once for this layout and handed down to both panels and every widget, so all of them
    // read and write the same store.
    val store = remember { DashboardStore.get() }
    Row(Modifier.fillMaxSize()) {
        SidePanel(DashboardStore.Side.LEFT, store, navController)
        // Weight 1 gives the content whatever width the two panels leave, so widening a panel
        // narrows the timeline.
        Box(Modifier.weight(1f).fillMaxHeight()) { content() }
        SidePanel(DashboardStore.Side.RIGHT, store, navController)
    }
}

@Composable
private fun SidePanel(side: DashboardStore.Side, store: DashboardStore, navController: NavController) {
    val left = side == DashboardStore.Side.LEFT
    // Until the store's flows emit, a panel is 240 dp wide, the left panel starts collapsed and
    // the right one open, and no widgets show.
    val storedWidth by (if (left) store.leftWidthFlow else store.rightWidthFlow).collectAsState(240f)
    val collapsed by (if (left) store.leftCollapsedFlow else store.rightCollapsedFlow).collectAsState(left)
    val widgets by (if (left) store.leftWidgetsFlow else store.rightWidgetsFlow).collectAsState(emptyList())
    // A drag moves the width at once; the store keeps each step.
    var draggedWidth by remember { mutableStateOf<Float?>(null) }
    // Once a drag has set draggedWidth, it takes the place of the stored width for as long as this
    // panel stays composed.
    val width = draggedWidth ?: storedWidth
    var adding by remember { mutableStateOf(false) }
    // Drag distances arrive in pixels while widths are kept in dp; dividing by this factor
    // converts one to the other.
    val density = LocalDensity.current.density
    val setCollapsed = { value: Boolean -> if (left) store.setLeftCollapsed(value) else store.setRightCollapsed(value) }

    // A collapsed panel is only an expand button; its divider, widgets and add dialog are not
    // composed until that button is tapped.
    if (collapsed) {
        IconButton(onClick = { setCollapsed(false) }) {
            Icon(if (left) Icons.AutoMirrored.Filled.KeyboardArrowRight else Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Expand panel")
        }
        return
    }
    val divider = @Composable {
        WellDivider(if (left) "Resize left panel" else "Resize right panel") { amount ->
            // Dragging the left panel's divider rightwards widens it, the right panel's leftwards.
            val next = (width + (if (left) amount else -amount) / density).coerceIn(160f, 480f)
            draggedWidth = next
            if (left) store.setLeftWidth(next) else store.setRightWidth(next)
        }
    }
    // The divider sits between the panel and the content: before the right panel's column here,
    // after the left panel's column below.
    if (!left) divider()
    Column(Modifier.width(width.dp).fillMaxHeight().verticalScroll(rememberScrollState())) {
        Row(Modifier.fillMaxWidth()) {
            IconButton(onClick = { setCollapsed(true) }, content = if (left) leftCollapseIcon else rightCollapseIcon)
            Spacer(Modifier.weight(1f))
            IconButton(onClick = { adding = true }, content = addWidgetIcon)
        }
        // Keying by widget id keeps each card's remembered state, such as typed notepad text, with
        // its own widget when another is removed or the list changes.
        widgets.forEach { widget -> key(widget.id) { WidgetCard(widget, side, store, navController) } }
    }
    if (left) divider()

    if (adding) {
        AlertDialog(
            onDismissRequest = { adding = false },
            confirmButton = noContent,
            title = addWidgetTitle,
            text = {
                Column {
                    // One button per widget kind, in declaration order; a tap adds that kind to
                    // this panel's side and closes the dialog.
                    WidgetKind.values().forEach { kind ->
                        TextButton(onClick = { store.addWidget(side, kind); adding = false }) { Text(kind.title) }
                    }
                }
            },
            dismissButton = { TextButton(onClick = { adding = false }, content = cancelLabel) }
        )
    }
}

/** The bar between a panel and the timeline; a horizontal drag on it hands on the distance. */
@Composable
private fun WellDivider(description: String, onDrag: (Float) -> Unit) {
    // A 6 dp strip the full height of the panel; its description labels it for accessibility
    // services, and only horizontal drags reach onDrag, as pixel deltas.
    Box(
        Modifier.fillMaxHeight().width(6.dp).semantics { contentDescription = description }
            .pointerInput(Unit) { detectHorizontalDragGestures { _, amount -> onDrag(amount) } }
    )
}

/** A widget: its header (a tap collapses or opens it) with Remove widget, then its content. */
@Composable
private fun WidgetCard(widget: WidgetInstance, side: DashboardStore.Side, store: DashboardStore, navController: NavController) {
    Card(Modifier.fillMaxWidth().padding(8.dp)) {
        // Tapping anywhere on the header flips the widget's collapsed flag through the store, and
        // this card reads that flag back from widget.collapsed.
        Row(Modifier.fillMaxWidth().clickable { store.toggleCollapse(side, widget.id) }.padding(start = 12.dp)) {
            // The scheduled kind has its own header; every other kind shows its title.
            if (widget.kind == WidgetKind.SCHEDULED) scheduledPostsHeader() else Text(widget.kind.title, style = MaterialTheme.typography.titleSmall)
            Spacer(Modifier.weight(1f))
            IconButton(onClick = { store.removeWidget(side, widget.id) }, content = removeWidgetIcon)
        }
        // A collapsed widget composes only its header, so its content leaves composition: Clock
        // stops ticking, and Trending fetches again when reopened.
        if (!widget.collapsed) {
            Column(Modifier.padding(12.dp)) {
                when (widget.kind) {
                    WidgetKind.CLOCK -> Clock()
                    WidgetKind.NOTEPAD -> Notepad(widget.id, store)
                    WidgetKind.SCHEDULED -> ScheduledPosts(navController)
                    WidgetKind.TRENDING -> Trending()
                }
            }
        }
    }
}

@Composable
private fun Clock() {
    var now by remember { mutableStateOf(LocalTime.now()) }
    // Updates the time once a second; the loop is cancelled when Clock leaves composition, for
    // example when its widget is collapsed or removed.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1000)
            now = LocalTime.now()
        }
    }
    Text(now.format(clockFormat), style = MaterialTheme.typography.headlineMedium)
}

/** A text field whose text the store keeps for this widget. */
@Composable
private fun Notepad(id: String, store: DashboardStore) {
    // The flow is created once per widget id; until it emits, saved is null and the field shows
    // empty.
    val saved by remember(id) { store.notepadTextFlow(id) }.collectAsState(null)
    // Once anything is typed, the local text is shown instead of the stored one, so keystrokes
    // appear at once while each one is also sent to the store.
    var typed by remember(id) { mutableStateOf<String?>(null) }
    OutlinedTextField(
        value = typed ?: saved.orEmpty(),
        onValueChange = { typed = it; store.setNotepadText(id, it) },
        modifier = Modifier.fillMaxWidth()
    )
}

/** The posts waiting to be published; a tap opens the scheduled posts screen. */
@Composable
private fun ScheduledPosts(navController: NavController) {
    val manager = remember { ScheduledPostsManager.get() }
    val posts by manager.posts.collectAsState()
    Column(Modifier.fillMaxWidth().clickable { navController.navigate(Dest.Scheduled.route) }) {
        // Only posts whose status is the string pending are listed; posts with any other status
        // are hidden.
        posts.filter { it.status == "pending" }.forEach { post ->
            Text(post.text, maxLines = 2)
            Text(manager.formatTime(post.scheduledAt), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** The most liked feeds. */
@Composable
private fun Trending() {
    var feeds by remember { mutableStateOf(emptyList<BskyFeedGenerator>()) }
    // Fetched once each time Trending enters composition; a failed result becomes an empty list,
    // so the widget shows nothing and does not retry.
    LaunchedEffect(Unit) { feeds = BskyClient.get().getSuggestedFeeds().getOrNull()?.feeds.orEmpty() }
    Column {
        // At most the first five feeds, in the order the response gives them.
        feeds.take(5).forEach { Text(it.displayName) }
    }
}
