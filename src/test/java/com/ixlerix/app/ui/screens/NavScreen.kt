package com.ixlerix.app.ui.screens

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ixlerix.app.store.waitUntil
import com.ixlerix.app.ui.Dest
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A new activity showing a NavHost that starts at [start], with the [screens] under test and, for each
 * of the [others], a page that shows its route.
 */
class NavScreen(start: String, others: List<Dest>, screens: NavGraphBuilder.(NavHostController) -> Unit) {
    lateinit var nav: NavHostController
    /**
     * setup() drives the activity through create, start and resume before content is set.
     */
    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val root: LayoutNode

    init {
        activity.setContent {
            // Assigned in the first composition, so nav can only be read after setContent.
            nav = rememberNavController()
            NavHost(nav, start) {
                screens(nav)
                // The other destinations only show their route, so a test finds them by that text.
                others.forEach { dest -> composable(dest.route) { Text(dest.route) } }
            }
        }
        root = ComposeView.of(activity).root
    }

    /**
     * Throws if the back stack is empty.
     */
    val route: String get() = nav.currentBackStackEntry!!.destination.route

    fun arg(name: String): String? = nav.currentBackStackEntry!!.arguments!!.getString(name)

    /** Runs the main Looper, its clock keeping pace with the polls (screens wait with delay), until [done] holds. */
    fun waitFor(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }
}
