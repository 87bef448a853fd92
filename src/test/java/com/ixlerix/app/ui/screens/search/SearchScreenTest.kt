/*
 * Tests the search route. setUp seeds two accounts and two posts by the dog account, one of which
 * mentions a cat. It then starts the NavScreen at Main and navigates to Search, so Back has a Main
 * entry to return to. Tests type into the search field, check which people and posts match, and
 * follow results to the profile and thread routes through opens().
 */
package com.ixlerix.app.ui.screens.search

import android.app.Application
import androidx.navigation.compose.composable
import com.ixlerix.app.store.Services
import com.ixlerix.app.store.SettingsStore
import com.ixlerix.app.store.SquadStore
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.screens.NavScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchScreenTest {
    private lateinit var services: Services
    private lateinit var cats: String
    private lateinit var post: String
    private lateinit var screen: NavScreen

    @Before
    fun setUp() {
        services = Services("alice.test")
        val server = services.bluesky
        cats = server.createAccount("catlover.test", "cat-pass", "Cat Lover")
        val dogs = server.createAccount("doglover.test", "dog-pass", "Dog Lover")
        post = services.post(dogs, "My neighbour's cat visited")
        services.post(dogs, "Walked the dogs")
        SettingsStore.init(RuntimeEnvironment.getApplication())
        SquadStore.init(RuntimeEnvironment.getApplication())
        // Main, Profile and Thread are placeholder destinations; only Search renders a real
        // screen.
        screen = NavScreen(Dest.Main.route, listOf(Dest.Main, Dest.Profile, Dest.Thread)) { nav ->
            composable(Dest.Search.route) { SearchScreen(nav) }
        }
        screen.nav.navigate(Dest.Search.route)
        screen.waitFor { screen.root.find("Search Bluesky…") != null }
    }

    @After
    fun tearDown() = services.stop()

    /**
     * Taps a result, checks the route and its argument, and goes back. It then waits for the same
     * result to reappear so the next call can find it.
     */
    private fun opens(text: String, expected: Dest, name: String, value: String) {
        screen.root.tap(text)
        screen.waitFor { screen.route == expected.route }
        assertEquals(value, screen.arg(name))
        screen.nav.popBackStack()
        screen.waitFor { screen.root.find(text) != null }
    }

    @Test
    fun aSearchFindsPeopleAndPostsByWhatWasTypedAndOpensThem() {
        screen.root.type("Search Bluesky…", "cat")
        screen.waitFor { screen.root.find("Cat Lover") != null && screen.root.find("My neighbour's cat visited") != null }
        // The other post has no "cat" in it.
        assertNull(screen.root.find("Walked the dogs"))
        // The check is limited to ListItem rows, since "Dog Lover" may still appear elsewhere, for
        // example as the author of the matching post.
        assertNull(screen.root.first { it.kind == "ListItem" && it.find("Dog Lover") != null })
        // Profile receives the account's DID as actor, and the thread below receives the post's
        // URI.
        opens("Cat Lover", Dest.Profile, "actor", cats)
        opens("My neighbour's cat visited", Dest.Thread, "uri", post)
        // Back leaves Search for the Main entry it was opened over.
        screen.root.tap("Back")
        screen.waitFor { screen.route == Dest.Main.route }
    }

    @Test
    fun anEmptyQueryShowsNothingAndNoError() {
        screen.root.type("Search Bluesky…", "cat")
        screen.waitFor { screen.root.find("Cat Lover") != null }
        // The field is now found by its current text; a query of blanks only must clear the
        // results.
        screen.root.type("cat", "  ")
        screen.waitFor { screen.root.find("Cat Lover") == null && screen.root.find("My neighbour's cat visited") == null }
        // No error message either: the results column has no children at all.
        assertTrue(screen.root.dump(), screen.root.first { it.kind == "LazyColumn" }!!.children.isEmpty())
    }
}
