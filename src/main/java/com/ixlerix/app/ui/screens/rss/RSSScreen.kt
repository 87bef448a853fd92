/*
 * Renders the RSS tab from RSSStore, collecting the subscribed feeds, their items keyed by feed id
 * and the refresh flag as state. Remembered local state holds the chosen filter, the search text
 * and which dialog is open. Each feed contributes a header and its filtered items to one lazy
 * list. Pull-to-refresh and the top-bar button share one refresh action. Subscribe, unsubscribe
 * and refresh run in coroutines from the composition's scope, while marking an item read is called
 * directly. The add dialog and the timeline sheet are composed while their flags are set.
 */
package com.ixlerix.app.ui.screens.rss

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.ixlerix.app.model.RSSFeed
import com.ixlerix.app.model.RSSFilter
import com.ixlerix.app.model.RSSItem
import com.ixlerix.app.store.RSSStore
import com.ixlerix.app.ui.Dest
import kotlinx.coroutines.launch

// The title, top-bar icons, the add dialog's texts and the buttons' labels are the lambdas compiled into
// ComposableSingletons$RSSScreenKt; every lambda written here captures something, so the Compose plugin
// makes no class of that name.
private val singletons = `ComposableSingletons$RSSScreenKt`.INSTANCE

/**
 * Each getter's value is cast to the composable shape it is used as. The cast is unchecked because
 * function types are erased at runtime, so a mismatch would only fail when the lambda is invoked.
 */
@Suppress("UNCHECKED_CAST")
private val rssTitle = singletons.`getLambda$_1192133955$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val refreshIcon = singletons.`getLambda$_699991345$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val addFeedIcon = singletons.`getLambda$795736454$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val timelineSettingsIcon = singletons.`getLambda$_472933625$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val searchIcon = singletons.`getLambda$_1741603704$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val settingsIcon = singletons.`getLambda$1284693513$app_sideloadRelease`() as @Composable () -> Unit

/**
 * The RowScope receiver matches the content slot of Button and TextButton, which is why these
 * three texts differ in shape from the icons above.
 */
@Suppress("UNCHECKED_CAST")
private val addAFeedText = singletons.`getLambda$_2079423707$app_sideloadRelease`() as @Composable RowScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private val addText = singletons.`getLambda$1070901463$app_sideloadRelease`() as @Composable RowScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private val cancelText = singletons.`getLambda$1730393320$app_sideloadRelease`() as @Composable RowScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private val addRssFeedTitle = singletons.`getLambda$_127097789$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val feedUrlLabel = singletons.`getLambda$_990022126$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val urlPlaceholder = singletons.`getLambda$228257491$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val backIcon = singletons.`getLambda$1273507703$app_sideloadRelease`() as @Composable () -> Unit

/**
 * Matches any run from '<' to the next '>', letting ItemRow strip markup from descriptions. Text
 * between tags stays, and a lone '<' with no closing '>' is left as is.
 */
private val tags = Regex("<[^>]+>")

/**
 * The RSS tab: each subscribed feed with its items, narrowed by the item filter and the search; an item
 * opens in the browser and is marked read. The top bar searches, opens the timeline settings sheet,
 * refreshes all feeds, adds a feed by its URL and opens the settings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RSSScreen(navController: NavController) {
    val store = remember { RSSStore.get() }
    val feeds by store.feeds.collectAsState()
    val itemsByFeed by store.itemsByFeed.collectAsState()
    val isRefreshing by store.isRefreshing.collectAsState()
    // Filter, search state and dialog flags are only remembered in this composition, so they reset
    // when the screen leaves composition.
    var filter by remember { mutableStateOf(RSSFilter.ALL) }
    var searching by remember { mutableStateOf(false) }
    var query by remember { mutableStateOf("") }
    var showAdd by remember { mutableStateOf(false) }
    var showTimelineSettings by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // The trailing Unit makes the lambda return Unit instead of the launched Job. That fits the ()
    // -> Unit shape taken by both IconButton's onClick and PullToRefreshBox's onRefresh.
    val refresh = { scope.launch { store.refreshAll() }; Unit }

    // While searching, the title slot becomes a text field bound to query. The back icon ends the
    // search and clears the query, so the item lists are no longer narrowed by text.
    Scaffold(
        topBar = {
            TopAppBar(
                title = if (searching) { { TextField(query, { query = it }, Modifier.fillMaxWidth()) } } else rssTitle,
                navigationIcon = {
                    if (searching) IconButton(onClick = { searching = false; query = "" }, content = backIcon)
                },
                actions = {
                    if (!searching) IconButton(onClick = { searching = true }, content = searchIcon)
                    IconButton(onClick = { showTimelineSettings = true }, content = timelineSettingsIcon)
                    IconButton(onClick = refresh, enabled = !isRefreshing, content = refreshIcon)
                    IconButton(onClick = { showAdd = true }, content = addFeedIcon)
                    IconButton(onClick = { navController.navigate(Dest.Settings.route) }, content = settingsIcon)
                }
            )
        }
    ) { padding ->
        if (feeds.isEmpty()) {
            // With no feeds, the filter chips and list are replaced by one centred button that
            // opens the add dialog.
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Button(onClick = { showAdd = true }, content = addAFeedText)
            }
        } else {
            Column(Modifier.fillMaxSize().padding(padding)) {
                LazyRow {
                    RSSFilter.values().forEach { option ->
                        item { FilterChip(selected = filter == option, onClick = { filter = option }, label = { Text(option.title) }) }
                    }
                }
                PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = refresh, modifier = Modifier.fillMaxSize()) {
                    LazyColumn(Modifier.fillMaxSize()) {
                        // Each feed adds its header, then its shown items, so items stay grouped
                        // under their feed in feed order. A feed whose items are all filtered out
                        // still shows its header.
                        feeds.forEach { feed ->
                            item { FeedHeader(feed) { scope.launch { store.unsubscribe(feed.id) } } }
                            // A feed with no entry in itemsByFeed yields an empty list, and an
                            // item must pass both the filter and the query. Example: the query '
                            // Kotlin ' is trimmed and matched ignoring case, so a title 'kotlin
                            // news' passes when the filter also matches.
                            val shown = itemsByFeed[feed.id].orEmpty().filter { filter.matches(it) && it.contains(query) }
                            items(shown) { item ->
                                ItemRow(item) {
                                    // The item is marked read before navigating. An item with no
                                    // link is still marked read, but nothing opens.
                                    store.markItemRead(item.id)
                                    item.link?.let { navController.navigate(Dest.Browser.go(it)) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Each closes by clearing its own flag through the callback, which drops it from composition
    // on the next pass.
    if (showAdd) AddFeedDialog(store) { showAdd = false }
    if (showTimelineSettings) RSSTimelineSettingsSheet { showTimelineSettings = false }
}

/** Whether the item's title or text holds [query], in any case; a blank query holds for every item. */
private fun RSSItem.contains(query: String): Boolean =
    query.isBlank() || listOfNotNull(title, description).any { it.contains(query.trim(), ignoreCase = true) }

@Composable
private fun FeedHeader(feed: RSSFeed, onUnsubscribe: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(feed.title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        IconButton(onClick = onUnsubscribe) { Icon(Icons.Filled.Delete, "Unsubscribe from ${feed.title}") }
    }
}

/** An item: its title (muted once read), its text without markup, and its picture. */
@Composable
private fun ItemRow(item: RSSItem, onOpen: () -> Unit) {
    // Read state picks the headline colour: onSurfaceVariant for read items and onSurface for
    // unread ones.
    val colors = MaterialTheme.colorScheme
    // A slot gets null when the item has no description or image, so ListItem leaves that part
    // out. Descriptions are stripped of tags, trimmed and cut to three lines.
    ListItem(
        headlineContent = { Text(item.title.orEmpty(), color = if (item.isRead) colors.onSurfaceVariant else colors.onSurface) },
        modifier = Modifier.clickable(onClick = onOpen),
        supportingContent = item.description?.let { text -> { Text(text.replace(tags, "").trim(), maxLines = 3) } },
        trailingContent = item.imageUrl?.let { url -> { AsyncImage(url, null, Modifier.size(56.dp), contentScale = ContentScale.Crop) } },
    )
}

/** "Add RSS feed": the URL is subscribed to; the dialog closes once it is, and shows why when it is not. */
@Composable
private fun AddFeedDialog(store: RSSStore, onDismiss: () -> Unit) {
    var url by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var adding by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = addRssFeedTitle,
        text = {
            Column {
                // Editing the URL clears any shown error, so a stale message never stays under
                // changed text.
                OutlinedTextField(url, { url = it; error = null }, label = feedUrlLabel, placeholder = urlPlaceholder, singleLine = true)
                error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    adding = true
                    scope.launch {
                        // On success the dialog is dismissed. On failure the throwable's message
                        // is shown, and a null message shows nothing. adding is reset either way,
                        // which re-enables the button.
                        store.subscribe(url.trim()).onSuccess { onDismiss() }.onFailure { error = it.message }
                        adding = false
                    }
                },
                enabled = url.isNotBlank() && !adding,
                content = addText
            )
        },
        dismissButton = { TextButton(onClick = onDismiss, content = cancelText) }
    )
}
