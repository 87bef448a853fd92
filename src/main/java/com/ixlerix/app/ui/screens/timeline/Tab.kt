/*
 * Defines the shell's five tabs; each one carries a filled icon for when it is selected, an
 * outlined icon for when it is not, and a string resource id for its label.
 */
package com.ixlerix.app.ui.screens.timeline

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.RssFeed
import androidx.compose.material.icons.outlined.Explore
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.RssFeed
import androidx.compose.ui.graphics.vector.ImageVector
import com.ixlerix.app.R

/** The main shell's tabs, in the order the bar and the rail show them. */
enum class Tab(val selectedIcon: ImageVector, val unselectedIcon: ImageVector, val labelRes: Int) {
    /**
     * HOME's label comes from the timeline string resource.
     */
    HOME(Icons.Filled.Home, Icons.Outlined.Home, R.string.timeline),
    NOTIFICATIONS(Icons.Filled.Notifications, Icons.Outlined.Notifications, R.string.notifications),
    /**
     * FEEDS draws the Explore icon pair, while RSS uses the RssFeed pair.
     */
    FEEDS(Icons.Filled.Explore, Icons.Outlined.Explore, R.string.feeds),
    RSS(Icons.Filled.RssFeed, Icons.Outlined.RssFeed, R.string.rss),
    PROFILE(Icons.Filled.Person, Icons.Outlined.Person, R.string.profile),
}
