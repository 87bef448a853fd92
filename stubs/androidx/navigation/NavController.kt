// Stand-in for navigation's NavController (Android-only AndroidX): destinations registered by route
// template ("thread/{uri}", "composer?replyUri={replyUri}&..."), a back stack of entries whose
// arguments are parsed from the route into a Bundle, popUpTo, and destination-changed listeners. The
// back stack is snapshot state, so NavHost shows its top entry.
package androidx.navigation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NavDestination internal constructor(val route: String, internal val arguments: Map<String, NavArgument>) {
    private val path = route.substringBefore('?').split('/')
    private val query = route.substringAfter('?', "").split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=') to it.substringAfter('=').removeSurrounding("{", "}") }

    /** The arguments of [target] if it matches this destination's template, else null. */
    internal fun match(target: String): Bundle? {
        val segments = target.substringBefore('?').split('/')
        if (segments.size != path.size) return null
        val values = HashMap<String, String>()
        for ((pattern, segment) in path.zip(segments)) {
            if (pattern.startsWith("{") && pattern.endsWith("}")) {
                if (segment.isEmpty()) return null
                values[pattern.removeSurrounding("{", "}")] = Uri.decode(segment)
            } else if (pattern != segment) {
                return null
            }
        }
        val given = target.substringAfter('?', "").split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to Uri.decode(it.substringAfter('=')) }
        // A value that is the placeholder itself ("squads?showList={showList}") counts as not given.
        query.forEach { (key, name) -> given[key]?.takeIf { it != "{$name}" }?.let { values[name] = it } }
        val bundle = Bundle()
        for ((name, argument) in arguments) {
            val value = values[name]
            when {
                value != null -> argument.type.put(bundle, name, value)
                argument.defaultValue != null -> argument.type.putDefault(bundle, name, argument.defaultValue)
                !argument.nullable && name in path.map { it.removeSurrounding("{", "}") } -> return null
            }
        }
        values.filterKeys { it !in arguments }.forEach { (name, value) -> bundle.putString(name, value) }
        return bundle
    }
}

class NavBackStackEntry internal constructor(val destination: NavDestination, val arguments: Bundle?) : ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()
}

class NavArgument internal constructor(val type: NavType<*>, val nullable: Boolean, val defaultValue: Any?)

class NamedNavArgument internal constructor(val name: String, val argument: NavArgument)

class NavArgumentBuilder {
    /**
     * Stays StringType unless set, whereas Navigation infers the type from defaultValue; here a
     * Boolean default with no type set fails in StringType.putDefault's String cast.
     */
    var type: NavType<*> = NavType.StringType
    var nullable: Boolean = false
    var defaultValue: Any? = null
}

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
    NavArgumentBuilder().apply(builder).let { NamedNavArgument(name, NavArgument(it.type, it.nullable, it.defaultValue)) }

abstract class NavType<T>(val isNullableAllowed: Boolean) {
    internal abstract fun put(bundle: Bundle, key: String, value: String)
    internal abstract fun putDefault(bundle: Bundle, key: String, value: Any)

    companion object {
        val StringType: NavType<String?> = object : NavType<String?>(true) {
            override fun put(bundle: Bundle, key: String, value: String) = bundle.putString(key, value)
            override fun putDefault(bundle: Bundle, key: String, value: Any) = bundle.putString(key, value as String)
        }
        val BoolType: NavType<Boolean> = object : NavType<Boolean>(false) {
            override fun put(bundle: Bundle, key: String, value: String) = bundle.putBoolean(key, value.toBooleanStrict())
            override fun putDefault(bundle: Bundle, key: String, value: Any) = bundle.putBoolean(key, value as Boolean)
        }
    }
}

class PopUpToBuilder {
    var inclusive: Boolean = false
}

class NavOptionsBuilder {
    internal var popUpToRoute: String? = null
    internal var popUpToAll = false
    internal var inclusive = false

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToRoute = route
        inclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }

    /** popUpTo(0): up to the graph itself, that is the whole back stack. */
    fun popUpTo(id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        // The id is ignored, so any id pops to the bottom of the back stack, keeping its first
        // entry unless inclusive; Navigation pops only up to the destination with that id.
        popUpToAll = true
        inclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }
}

class NavGraphBuilder internal constructor() {
    internal val destinations = ArrayList<Pair<NavDestination, @Composable (NavBackStackEntry) -> Unit>>()

    /** Registers a destination; content is what NavHost shows for it. */
    fun addDestination(route: String, arguments: List<NamedNavArgument>, content: @Composable (NavBackStackEntry) -> Unit) {
        destinations += NavDestination(route, arguments.associate { it.name to it.argument }) to content
    }
}

open class NavController(val context: Context) : unnamed.NavController {
    fun interface OnDestinationChangedListener {
        fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?)
    }

    internal var graph: List<Pair<NavDestination, @Composable (NavBackStackEntry) -> Unit>> = emptyList()
    private var backStack by mutableStateOf(emptyList<NavBackStackEntry>())
    private val listeners = ArrayList<OnDestinationChangedListener>()

    val currentBackStackEntry: NavBackStackEntry? get() = backStack.lastOrNull()
    val previousBackStackEntry: NavBackStackEntry? get() = backStack.getOrNull(backStack.size - 2)

    internal fun setGraph(builder: NavGraphBuilder, startDestination: String) {
        graph = builder.destinations
        if (backStack.isEmpty()) navigate(startDestination)
    }

    internal fun contentOf(entry: NavBackStackEntry): @Composable (NavBackStackEntry) -> Unit = graph.first { it.first === entry.destination }.second

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit = {}) {
        val (destination, arguments) = graph.firstNotNullOfOrNull { (destination, _) -> destination.match(route)?.let { destination to it } }
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found")
        val options = NavOptionsBuilder().apply(builder)
        var stack = backStack
        if (options.popUpToAll) {
            stack = if (options.inclusive) emptyList() else stack.take(1)
        } else {
            options.popUpToRoute?.let { target ->
                val index = stack.indexOfLast { it.destination.route == target }
                if (index >= 0) stack = stack.take(if (options.inclusive) index else index + 1)
            }
        }
        (backStack - stack.toSet()).forEach { it.viewModelStore.clear() }
        replaceBackStack(stack + NavBackStackEntry(destination, arguments))
    }

    override fun popBackStack(): Boolean {
        // Refuses to pop the last entry and returns false, while Navigation's popBackStack pops
        // even the start destination, leaving an empty back stack, and returns true.
        if (backStack.size < 2) return false
        backStack.last().viewModelStore.clear()
        replaceBackStack(backStack.dropLast(1))
        return true
    }

    fun popBackStack(route: String, inclusive: Boolean): Boolean {
        val index = backStack.indexOfLast { it.destination.route == route }
        if (index < 0) return false
        val keep = if (inclusive) index else index + 1
        backStack.drop(keep).forEach { it.viewModelStore.clear() }
        replaceBackStack(backStack.take(keep))
        return true
    }

    fun navigateUp(): Boolean = popBackStack()

    fun addOnDestinationChangedListener(listener: OnDestinationChangedListener) {
        listeners += listener
        currentBackStackEntry?.let { listener.onDestinationChanged(this, it.destination, it.arguments) }
    }

    fun removeOnDestinationChangedListener(listener: OnDestinationChangedListener) {
        listeners -= listener
    }

    private fun replaceBackStack(stack: List<NavBackStackEntry>) {
        val before = backStack.lastOrNull()
        backStack = stack
        val after = stack.lastOrNull()
        if (after != null && after !== before) listeners.toList().forEach { it.onDestinationChanged(this, after.destination, after.arguments) }
    }
}

open class NavHostController(context: Context) : NavController(context)
