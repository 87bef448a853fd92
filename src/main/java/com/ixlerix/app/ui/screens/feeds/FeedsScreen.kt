/*
 * Builds the feeds screen from two view models. TabsViewModel provides the user's tabs and the
 * built-in tabs, and receives reorder, remove and add calls. BrowseFeedsViewModel provides the
 * search query, the feeds to list, and the loading and add-by-URL state. The list is built in this
 * order: search field, draggable tab list, any built-in tabs missing from the user's tabs, a Pro
 * notice when Pro is absent, then a loading, empty or feed section. The preview sheet and the URL
 * dialog sit outside the Scaffold. They are driven by local states, which they reset themselves on
 * dismiss.
 */
package com.ixlerix.app.ui.screens.feeds

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.BskyFeedGenerator
import com.ixlerix.app.model.BskyPost
import com.ixlerix.app.store.BillingManager
import com.ixlerix.app.ui.screens.timeline.FeedTab
import com.ixlerix.app.ui.screens.timeline.TabsViewModel
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

// The screen's fixed texts, icons and list items are the lambdas compiled into
// ComposableSingletons$FeedsScreenKt; every lambda written here captures something, so the Compose
// plugin makes no class of that name.
private val singletons = `ComposableSingletons$FeedsScreenKt`.INSTANCE

/**
 * Each slot value below is cast to the shape of the slot it fills: RowScope content for buttons,
 * LazyItemScope content for whole list items, plain content for titles, placeholders and icons.
 */
@Suppress("UNCHECKED_CAST")
private val cancelText = singletons.`getLambda$1774321891$app_sideloadRelease`() as @Composable RowScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private val addByUrlTitle = singletons.`getLambda$1660866856$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val feedUrlPlaceholder = singletons.`getLambda$_1635203944$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val feedsTitle = singletons.`getLambda$_7888744$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val searchPlaceholder = singletons.`getLambda$657863300$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val searchIcon = singletons.`getLambda$_343192571$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val clearIcon = singletons.`getLambda$_520476162$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val addFeedByUrlIcon = singletons.`getLambda$_1291234898$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val myTabsHeader = singletons.`getLambda$_2117442244$app_sideloadRelease`() as @Composable LazyItemScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private val addBackDefaultsHeader = singletons.`getLambda$230088855$app_sideloadRelease`() as @Composable LazyItemScope.() -> Unit

/** The "Add back" icon of a default tab's add button (AddTabButtonContent). */
@Suppress("UNCHECKED_CAST")
internal val addTabButtonLabel = singletons.`getLambda$2063409608$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val proFeatureNotice = singletons.`getLambda$_1148944626$app_sideloadRelease`() as @Composable LazyItemScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private val loadingItem = singletons.`getLambda$798785807$app_sideloadRelease`() as @Composable LazyItemScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private val noFeedsFoundItem = singletons.`getLambda$737110963$app_sideloadRelease`() as @Composable LazyItemScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private val removeIcon = singletons.`getLambda$1115411427$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val feedIcon = singletons.`getLambda$700246742$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val removeText = singletons.`getLambda$1255103238$app_sideloadRelease`() as @Composable RowScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private val addAsTabProText = singletons.`getLambda$588700047$app_sideloadRelease`() as @Composable RowScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private val addAsTabText = singletons.`getLambda$_1622206481$app_sideloadRelease`() as @Composable RowScope.() -> Unit

/**
 * The feeds tab: My Tabs (reordered by long-press drag on a handle, each removable), the default tabs
 * that were removed (to add back), and the suggested feeds or, once a query is typed, the feeds found.
 * A feed opens a sheet that previews its posts; adding it as a tab takes Pro. A feed or list can also
 * be added by its bsky.app URL or at:// URI.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedsScreen(
    navController: NavController,
    tabsVm: TabsViewModel = viewModel(),
    vm: BrowseFeedsViewModel = viewModel(),
) {
    // Each collectAsState subscribes to its flow and recomposes the screen whenever a new value
    // arrives.
    val tabs by tabsVm.tabs.collectAsState()
    val feeds by vm.feeds.collectAsState()
    val isLoading by vm.isLoading.collectAsState()
    val query by vm.query.collectAsState()
    // The manager is remembered so get() runs once. hasPro stays a State object rather than a
    // delegate because it is passed on to FeedGeneratorItemContent.
    val hasPro = remember { BillingManager.get() }.hasPro.collectAsState()
    // Local UI state: a non-null previewFeed opens the sheet, showAddDialog opens the dialog, and
    // addUrl holds the dialog's text between recompositions.
    val previewFeed = remember { mutableStateOf<BskyFeedGenerator?>(null) }
    val showAddDialog = remember { mutableStateOf(false) }
    val addUrl = remember { mutableStateOf("") }
    // A set of the user's tab keys. It finds removed defaults and is passed to the feed rows to
    // tell which feeds are already tabs.
    val currentKeys = tabs.map { it.key }.toSet()
    // Built-in tabs whose key the user no longer has. With built-ins keyed a, b, c and tabs a, c,
    // this gives [b].
    val removedDefaults = tabsVm.builtInTabs.filter { it.key !in currentKeys }

    Scaffold(
        topBar = {
            TopAppBar(
                title = feedsTitle,
                actions = { IconButton(onClick = { showAddDialog.value = true }, content = addFeedByUrlIcon) },
            )
        }
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            item {
                OutlinedTextField(
                    value = query,
                    onValueChange = { vm.onQueryChange(it) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    placeholder = searchPlaceholder,
                    leadingIcon = searchIcon,
                    trailingIcon = if (query.isEmpty()) null else { { IconButton(onClick = { vm.onQueryChange("") }, content = clearIcon) } },
                    singleLine = true,
                )
            }
            item(content = myTabsHeader)
            // The whole tab list is one lazy item, so all its rows are composed together. Drag
            // offsets are then relative to that single Column.
            item { DraggableTabList(tabs, onReorder = { from, to -> tabsVm.reorderTab(from, to) }, onRemove = { tabsVm.removeTab(it.key) }) }
            // The header and rows appear only when at least one built-in tab is missing.
            if (removedDefaults.isNotEmpty()) {
                item(content = addBackDefaultsHeader)
                // One content object serves every row; it is called with each index and looks the
                // tab up in removedDefaults.
                val content = FeedTabItemContent(removedDefaults, tabsVm)
                // Rows are keyed by tab key, so Compose keeps each row's state when tabs move
                // between sections.
                items(removedDefaults.size, TabItemKeyLambda({ (it as FeedTab).key }, removedDefaults), TabContentTypeLambda(NullContentType, removedDefaults)) {
                    content.invoke(this, it)
                }
            }
            // Reading hasPro.value here makes the screen recompose when Pro status changes, adding
            // or dropping the notice.
            if (!hasPro.value) item(content = proFeatureNotice)
            // Loading is tested first, so an empty list during a load shows the loading item, not
            // "no feeds".
            when {
                isLoading -> item(content = loadingItem)
                feeds.isEmpty() -> item(content = noFeedsFoundItem)
                else -> {
                    // The content gets currentKeys and hasPro so each row can choose between
                    // Remove, Add as Tab, and the disabled Pro button. It gets previewFeed so a
                    // tap can open the sheet.
                    val content = FeedGeneratorItemContent(feeds, currentKeys, tabsVm, previewFeed, hasPro)
                    // Feed rows are keyed by the generator's URI.
                    items(feeds.size, FeedItemKeyLambda({ (it as BskyFeedGenerator).uri }, feeds), FeedContentTypeLambda(NullContentType, feeds)) {
                        content.invoke(this, it)
                    }
                }
            }
        }
    }

    // The sheet exists while previewFeed holds a feed. Dismissing it sets previewFeed back to
    // null, which removes it.
    previewFeed.value?.let { feed -> FeedPreviewSheet(feed, navController, onDismiss = { previewFeed.value = null }) }
    // The dialog receives both MutableStates so it can close itself and clear the typed URL.
    if (showAddDialog.value) AddByUrlDialog(vm, tabsVm, showAddDialog, addUrl)
}

/** A section's heading in the feeds list. */
@Composable
internal fun SectionHeader(title: String) {
    Text(
        title,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleSmall,
    )
}

/** A tab's label, as a ListItem's headline. */
internal fun TabLabelContent(tab: FeedTab): @Composable () -> Unit = { FeedTabLabelContent(tab).invoke() }

/**
 * A feed generator: its avatar, name and description, a tap previews it; Remove when it is a tab, Add as
 * Tab with Pro, else the Pro label on a button that is off.
 */
@Composable
internal fun FeedGeneratorRow(
    feed: BskyFeedGenerator,
    isPinned: Boolean,
    onPreview: () -> Unit,
    onAdd: (() -> Unit)?,
    onRemove: () -> Unit,
) {
    ListItem(
        headlineContent = { Text(feed.displayName) },
        modifier = Modifier.clickable(onClick = onPreview),
        supportingContent = feed.description?.let { description -> { Text(description, maxLines = 2) } },
        leadingContent = {
            if (feed.avatarUrl != null) AsyncImage(feed.avatarUrl, contentDescription = null, modifier = Modifier.size(40.dp)) else feedIcon()
        },
        trailingContent = {
            when {
                // Pinned is checked first, so a feed that is already a tab shows Remove even if
                // onAdd was given. A null onAdd falls through to the disabled button.
                isPinned -> TextButton(onClick = onRemove, content = removeText)
                onAdd != null -> Button(onClick = onAdd, content = addAsTabText)
                else -> Button(onClick = {}, enabled = false, content = addAsTabProText)
            }
        },
    )
}

/** My Tabs: each row's handle moves it by whole rows on a long-press drag; Remove takes the tab out. */
@Composable
private fun DraggableTabList(tabs: List<FeedTab>, onReorder: (Int, Int) -> Unit, onRemove: (FeedTab) -> Unit) {
    // draggedKey names the row being dragged, or null when none is. dragRawY is that row's
    // vertical offset in pixels.
    val draggedKey = remember { mutableStateOf<String?>(null) }
    val dragRawY = remember { mutableStateOf(0f) }
    // The row height is converted to pixels at the current density; 56 dp at density 2.75 is 154
    // px. It is handed to the gesture with the tab list and onReorder.
    val itemHeightPx = with(LocalDensity.current) { 56.dp.toPx() }

    Column {
        tabs.forEach { tab ->
            val dragHandleModifier = Modifier.pointerInput(tab.key) {
                dragHandleGesture(tab.key, draggedKey, dragRawY, tabs, itemHeightPx, onReorder)
            }
            ListItem(
                headlineContent = TabLabelContent(tab),
                modifier = Modifier.offset { IntOffset(0, if (draggedKey.value == tab.key) dragRawY.value.roundToInt() else 0) },
                leadingContent = { Icon(Icons.Filled.DragHandle, contentDescription = "Drag to reorder", modifier = dragHandleModifier) },
                trailingContent = { IconButton(onClick = { onRemove(tab) }, content = removeIcon) },
            )
        }
    }
}

/** A sheet with the feed's posts; opening one of them closes the sheet first. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FeedPreviewSheet(feed: BskyFeedGenerator, navController: NavController, onDismiss: () -> Unit) {
    // remember(feed) starts a new null state when another feed is previewed, so the spinner shows
    // again until that feed's posts arrive.
    val posts = remember(feed) { mutableStateOf<List<BskyPost>?>(null) }
    // A failed fetch becomes an empty list through getOrNull and orEmpty, so the sheet leaves the
    // loading state either way.
    LaunchedEffect(feed) { posts.value = BskyClient.get().getFeed(feed.uri).getOrNull()?.posts.orEmpty() }

    ModalBottomSheet(onDismissRequest = onDismiss) {
        Text(feed.displayName, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
        val items = posts.value
        // Null means the fetch has not finished; an empty list means it finished with no posts.
        if (items == null) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        } else {
            val content = FeedPreviewItemContent(items, onDismiss, navController)
            LazyColumn {
                // Preview rows are keyed by post URI. Each row gets onDismiss and the
                // NavController so opening a post can close the sheet.
                items(items.size, FeedPreviewKey({ it.uri }, items), FeedPreviewContentType(FeedPreviewNullContentType, items)) { content.invoke(this, it) }
            }
        }
    }
}

/** Adds the feed or list a bsky.app URL or at:// URI names as a tab; the dialog stays open on an error. */
@Composable
private fun AddByUrlDialog(vm: BrowseFeedsViewModel, tabsVm: TabsViewModel, show: MutableState<Boolean>, url: MutableState<String>) {
    val isAdding by vm.isAdding.collectAsState()
    val addError by vm.addError.collectAsState()
    val scope = rememberCoroutineScope()
    // Dismissing closes the dialog, empties the URL and clears the error, so the next opening
    // starts blank.
    val dismiss = {
        show.value = false
        url.value = ""
        vm.clearAddError()
    }

    // Confirm launches addFeedFromUrl in this scope with the show and url states, so the dialog
    // can close on success. Confirm is enabled only for a non-blank URL while no add is running.
    AlertDialog(
        onDismissRequest = dismiss,
        title = addByUrlTitle,
        text = {
            Column {
                // Typing clears any previous add error, as in the sign-in fields.
                OutlinedTextField(value = url.value, onValueChange = { url.value = it; vm.clearAddError() }, placeholder = feedUrlPlaceholder, singleLine = true)
                addError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            TextButton(onClick = { scope.launch { addFeedFromUrl(vm, url.value, tabsVm, show, url) } }, enabled = url.value.isNotBlank() && !isAdding) {
                // A small spinner replaces "Add" while vm reports an add in progress.
                if (isAdding) CircularProgressIndicator(Modifier.size(16.dp)) else Text("Add")
            }
        },
        dismissButton = { TextButton(onClick = dismiss, content = cancelText) },
    )
}
