// Stand-in for navigation-compose (Android-only AndroidX): NavHost shows the content of the top entry
// of its controller's back stack, with that entry as LocalViewModelStoreOwner; back pops the stack
// while it holds more than the start entry (a BackHandler a screen declares takes back first).
package androidx.navigation.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

@Composable
fun rememberNavController(): NavHostController {
    val context = LocalContext.current
    return remember { NavHostController(context) }
}

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: @Composable (NavBackStackEntry) -> Unit,
) = addDestination(route, arguments, content)

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    builder: NavGraphBuilder.() -> Unit,
) {
    remember(navController, startDestination) {
        navController.setGraph(NavGraphBuilder().apply(builder), startDestination)
    }
    BackHandler(enabled = navController.previousBackStackEntry != null) { navController.popBackStack() }
    val entry = navController.currentBackStackEntry ?: return
    val content = navController.contentOf(entry)
    Node("NavHost", modifier) {
        key(entry) {
            // Only the ViewModel store owner is provided here. navigation-compose also provides
            // the entry as lifecycle and saved-state owner.
            CompositionLocalProvider(LocalViewModelStoreOwner provides entry) { content(entry) }
        }
    }
}
