/*
 * Hosts the app's top-level tabbed screen and picks one of two layouts from columnIndex: a
 * Scaffold with a bottom navigation bar, or a side navigation rail beside a content area. Both
 * layouts share one remembered selected-tab value. Tapping an item only changes that value, and
 * the content area recomposes from it. Tab content comes from SelectedScreen, except the rail's
 * home tab, which wraps the timeline in DashboardLayout. A compose button appears only on the home
 * tab and navigates to the composer destination.
 */
package com.ixlerix.app.ui.screens.timeline

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.screens.feeds.FeedsScreen
import com.ixlerix.app.ui.screens.notifications.NotificationsScreen
import com.ixlerix.app.ui.screens.profile.MyProfileScreen
import com.ixlerix.app.ui.screens.rss.RSSScreen

/** Main shell: bottom NavigationBar by default, NavigationRail with a dashboard layout when columnIndex is not 0. */
@Composable
fun MainShell(navController: NavController, columnIndex: Int = 0) {
    // Plain remember keeps the chosen tab across recompositions only, not across activity
    // recreation, so the shell starts again on HOME after that.
    var selected by remember { mutableStateOf(Tab.HOME) }

    // Any nonzero value picks the rail, negatives included. For example, 1 or -1 give the rail and
    // 0 gives the bottom bar.
    val useRail = columnIndex != 0
    if (useRail) {
        Row(Modifier.fillMaxSize()) {
            NavigationRail(
                header = {
                    // The composer button sits in the rail header on the home tab only.
                    if (selected == Tab.HOME) {
                        Spacer(Modifier.height(8.dp))
                        // This button sets its container colour to the theme primary, while the
                        // bottom-bar layout's button keeps the default colour.
                        FloatingActionButton(
                            onClick = { navController.navigate(Dest.Composer.go()) },
                            containerColor = MaterialTheme.colorScheme.primary
                        ) {
                            Icon(Icons.Rounded.Edit, null)
                        }
                    }
                }
            ) {
                // Weighted spacers center the items vertically.
                Spacer(Modifier.weight(1f))
                // Item order follows the declaration order of Tab's entries, the same order the
                // bottom bar uses.
                Tab.entries.forEach { tab ->
                    val isSel = selected == tab
                    // Selecting a tab only swaps the content in place and pushes nothing onto the
                    // NavController back stack. Reselecting the current tab changes nothing.
                    NavigationRailItem(
                        selected = isSel,
                        onClick = { selected = tab },
                        icon = {
                            Icon(
                                if (isSel) tab.selectedIcon else tab.unselectedIcon,
                                null
                            )
                        },
                        label = { Text(stringResource(tab.labelRes)) }
                    )
                }
                Spacer(Modifier.weight(1f))
            }
            // The weight lets the content take all the width the rail leaves free.
            Box(Modifier.weight(1f).fillMaxSize()) {
                // HOME is handled here rather than in SelectedScreen so that the timeline sits
                // inside DashboardLayout. Every other tab renders the same as in the bottom-bar
                // layout.
                when (selected) {
                    Tab.HOME -> DashboardLayout(navController) {
                        TimelineScreen(navController, columnIndex = columnIndex)
                    }
                    else -> SelectedScreen(selected, navController, columnIndex)
                }
            }
        }
    } else {
        Scaffold(
            bottomBar = {
                NavigationBar {
                    Tab.entries.forEach { tab ->
                        val isSel = selected == tab
                        NavigationBarItem(
                            selected = isSel,
                            onClick = { selected = tab },
                            icon = {
                                Icon(
                                    if (isSel) tab.selectedIcon else tab.unselectedIcon,
                                    null
                                )
                            },
                            label = { Text(stringResource(tab.labelRes)) }
                        )
                    }
                }
            },
            floatingActionButton = {
                if (selected == Tab.HOME) {
                    FloatingActionButton(
                        onClick = { navController.navigate(Dest.Composer.go()) }
                    ) {
                        Icon(Icons.Rounded.Edit, null)
                    }
                }
            }
        ) { padding ->
            Box(Modifier.padding(padding)) {
                // The Scaffold padding keeps content clear of the bottom bar. In this branch
                // columnIndex is always 0.
                SelectedScreen(selected, navController, columnIndex)
            }
        }
    }
}

@Composable
private fun SelectedScreen(selected: Tab, navController: NavController, columnIndex: Int) {
    // Each tab maps to exactly one screen, and only the timeline receives columnIndex.
    when (selected) {
        Tab.HOME -> TimelineScreen(navController, columnIndex = columnIndex)
        Tab.NOTIFICATIONS -> NotificationsScreen(navController)
        Tab.FEEDS -> FeedsScreen(navController)
        Tab.RSS -> RSSScreen(navController)
        Tab.PROFILE -> MyProfileScreen(navController)
    }
}
