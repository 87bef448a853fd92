package com.ixlerix.app.ui.screens.timeline

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.ixlerix.app.model.BskyPost
import com.ixlerix.app.model.FeedFilter
import com.ixlerix.app.model.RSSFeed
import com.ixlerix.app.store.RSSStore
import com.ixlerix.app.store.RSSTimelineStore
import com.ixlerix.app.store.TimelineColumnsStore
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.screens.notifications.NotificationsScreen
import kotlinx.coroutines.launch

// The screen's title, top-bar icons and Retry label are the lambdas compiled into
// ComposableSingletons$TimelineScreenKt; every lambda written here captures something, so the Compose
// plugin makes no class of that name.
private val singletons = `ComposableSingletons$TimelineScreenKt`.INSTANCE

@Suppress("UNCHECKED_CAST")
private val titleText = singletons.`getLambda$_1713085820$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val columnsIcon = singletons.`getLambda$1219842679$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val retryLabel = singletons.`getLambda$_302260519$app_sideloadRelease`() as @Composable RowScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private val squadsIcon = singletons.`getLambda$623725874$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val searchIcon = singletons.`getLambda$_1506533093$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val settingsIcon = singletons.`getLambda$_453496326$app_sideloadRelease`() as @Composable () -> Unit

/**
 * The home timeline: the feed tabs of TabsViewModel (pinned Bluesky feeds synced in), the selected tab's
 * filter, and each tab's posts as a page. When columnIndex is not 0 the screen is wide: "Manage columns"
 * picks tabs that show as extra columns beside it (TimelineColumnsStore).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimelineScreen(navController: NavController, columnIndex: Int = 0) {
    // viewModel() ties TabsViewModel to the surrounding owner, so the tabs outlive recomposition.
    val tabsVm: TabsViewModel = viewModel()
    val tabs = tabsVm.tabs.collectAsState()
    // An index into tabs. It starts on the first tab, which is also the pager's first page.
    val selectedIndex = remember { mutableIntStateOf(0) }
    val columns = remember { TimelineColumnsStore.get() }
    @Suppress("UNCHECKED_CAST")
    val extraKeys = columns.extraKeys.collectAsState().value as List<String>
    var showColumns by remember { mutableStateOf(false) }
    // The page-count lambda reads tabs on each call, so the pager follows tabs being added or
    // removed.
    val pagerState = rememberPagerState { tabs.value.size }
    val scope = rememberCoroutineScope()

    // The sync runs once, when the screen enters composition.
    LaunchedEffect(Unit) { tabsVm.syncFromBluesky() }
    // The swiped-to page selects its tab.
    LaunchedEffect(pagerState) { snapshotFlow { pagerState.currentPage }.collect(selectedTabCollector(selectedIndex, tabs)) }
    // The feeds screens edit the stored tabs, so they are read again at each change of destination.
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { _, _, _ -> tabsVm.loadTabs() }
        navController.addOnDestinationChangedListener(listener)
        navListenerDisposable(navController, listener)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = titleText,
                actions = {
                    if (columnIndex != 0) {
                        // The columns menu exists only when columnIndex is not 0. Each entry
                        // toggles a tab key in TimelineColumnsStore. The checkbox only shows
                        // membership in extraKeys; with onCheckedChange null the menu item takes
                        // the tap.
                        Box {
                            IconButton(onClick = { showColumns = true }, content = columnsIcon)
                            DropdownMenu(expanded = showColumns, onDismissRequest = { showColumns = false }) {
                                tabs.value.forEach { tab ->
                                    DropdownMenuItem(
                                        text = { Text(tab.label) },
                                        onClick = { columns.toggle(tab.key) },
                                        leadingIcon = { Checkbox(checked = tab.key in extraKeys, onCheckedChange = null) }
                                    )
                                }
                            }
                        }
                    }
                    IconButton(onClick = { navController.navigate(Dest.Squads.route) }, content = squadsIcon)
                    IconButton(onClick = { navController.navigate(Dest.Search.route) }, content = searchIcon)
                    IconButton(onClick = { navController.navigate(Dest.Settings.route) }, content = settingsIcon)
                }
            )
        }
    ) { padding ->
        Row(Modifier.fillMaxSize().padding(padding)) {
            Column(Modifier.weight(1f)) {
                // A tab tap scrolls the pager. The page the pager lands on then sets selectedIndex
                // through the collector above.
                ScrollableTabRow(selectedTabIndex = selectedIndex.intValue) {
                    tabs.value.forEachIndexed { index, tab ->
                        Tab(
                            selected = index == selectedIndex.intValue,
                            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                            text = { Text(tab.label) }
                        )
                    }
                }
                // getOrNull returns null instead of throwing when the tab list has shrunk below
                // selectedIndex. Notifications get no filter chips.
                tabs.value.getOrNull(selectedIndex.intValue)?.takeIf { it.type != "notifications" }?.let { tab ->
                    LazyRow {
                        // One chip per FeedFilter. A tap stores that filter on the tab by its key.
                        FeedFilter.values().forEach { filter ->
                            item {
                                FilterChip(
                                    selected = tab.filter == filter,
                                    onClick = { tabsVm.updateTabFilter(tab.key, filter) },
                                    label = { Text(filter.title) }
                                )
                            }
                        }
                    }
                }
                // Pages are keyed by tab key, so a page keeps its state when tabs are reordered.
                HorizontalPager(pagerState, Modifier.weight(1f), key = { tabs.value[it].key }) { page ->
                    FeedColumn(tabs.value[page], navController)
                }
            }
            // Extra columns follow the tabs they name; a key whose tab is gone shows nothing.
            if (columnIndex != 0) {
                // Each extra column gets the same weight as the main column. With two extra keys,
                // all three columns get a third of the width.
                extraKeys.forEach { key ->
                    tabs.value.find { it.key == key }?.let { tab ->
                        Column(Modifier.weight(1f)) {
                            Text(tab.label, Modifier.padding(12.dp), style = MaterialTheme.typography.titleSmall)
                            FeedColumn(tab, navController)
                        }
                    }
                }
            }
        }
    }
}

/**
 * One tab's posts, filtered by the tab's filter, the home timeline with RSS items mixed in; Retry after a
 * failed load. The notifications tab shows the notifications screen.
 */
@Composable
private fun FeedColumn(tab: FeedTab, navController: NavController) {
    // The notifications tab has no FeedViewModel and no filter.
    if (tab.type == "notifications") {
        NotificationsScreen(navController)
        return
    }
    // Keyed by tab key, so each tab gets its own FeedViewModel. The factory runs only the first
    // time a key is seen.
    val vm: FeedViewModel = viewModel(key = tab.key) { FeedViewModel(tab) }
    val posts by vm.posts.collectAsState()
    val isLoading by vm.isLoading.collectAsState()
    val error by vm.error.collectAsState()
    val rss = remember { RSSStore.get() }
    val rssFeeds by rss.feeds.collectAsState()
    val rssItems by rss.itemsByFeed.collectAsState()
    val rssSettings by remember { RSSTimelineStore.get() }.settingsFlow.collectAsState()
    // The RSS items are picked at random, so remember keeps the same picks until one of the listed
    // inputs changes.
    val shown = remember(posts, rssFeeds, rssItems, rssSettings, tab.filter) {
        (if (tab.type == "timeline") withRss(posts, rss, rssFeeds, rssSettings) else posts).filter { tab.filter.matches(it) }
    }

    // Pull-to-refresh and Retry both call vm.load(). The spinner follows isLoading.
    PullToRefreshBox(isRefreshing = isLoading, onRefresh = { vm.load() }, modifier = Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize()) {
            // An error shows as the first item, above any posts already loaded.
            error?.let { message ->
                item {
                    Column(Modifier.padding(16.dp)) {
                        Text(message, color = MaterialTheme.colorScheme.error)
                        Button(onClick = { vm.load() }, content = retryLabel)
                    }
                }
            }
            // A repost shows the post again, so the reposter is part of the key.
            items(
                shown.size,
                itemKeyAt({ (it as BskyPost).uri + "|" + it.reasonRepostByDid.orEmpty() }, shown),
                itemContentTypeAt(NullItemKey, shown),
                FeedItemContent(shown, navController)
            )
            // Reaching the end of the list loads the next page.
            if (posts.isNotEmpty()) item { LaunchedEffect(posts.size, block = loadMoreAction(vm)) }
        }
    }
}

/**
 * [posts] with the items of the RSS feeds enabled for the timeline mixed in: a feed whose frequency is n
 * per 100 posts gets one of its items, picked at random, after every 100 / n posts.
 */
private fun withRss(posts: List<BskyPost>, rss: RSSStore, feeds: List<RSSFeed>, settings: RSSTimelineStore.RSSTimelineSettings): List<BskyPost> {
    // Example: a frequency of 5 per hundred gives every = 20, so 100 posts get 5 items, after
    // posts 20, 40, 60, 80 and 100. The division is whole-number, so 30 per hundred gives every =
    // 3.
    val inserts = feeds.filter { settings.isEnabled(it.id) }.flatMap { feed ->
        val every = 100 / settings.getFrequency(feed.id).perHundredPosts
        // Positions count posts from 1. Since posts.size / every items are requested, the last
        // position never passes the end of the list.
        rss.getRandomItems(posts.size / every, setOf(feed.id)).mapIndexed { i, item -> (i + 1) * every to rss.itemToPost(item, feed) }
    }.groupBy({ it.first }, { it.second })
    // inserts[i + 1] holds the items that go right after the (i + 1)th post.
    return posts.flatMapIndexed { i, post -> listOf(post) + inserts[i + 1].orEmpty() }
}
