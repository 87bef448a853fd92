/*
 * Renders bob's profile and the signed-in user's own profile against an in-process service. The
 * service is seeded so bob has a name, a bio, one post and one follower, carol. Tests read the
 * stat counts from the UI tree, then tap Follow and Following. Each change is checked on screen
 * and in the profile the server returns for bob. Settings and squad stores are initialised before
 * any screen is built.
 */
package com.ixlerix.app.ui.screens.profile

import android.app.Application
import androidx.navigation.compose.composable
import com.ixlerix.app.store.Services
import com.ixlerix.app.store.SettingsStore
import com.ixlerix.app.store.SquadStore
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.screens.NavScreen
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
class ProfileScreenTest {
    private lateinit var services: Services
    private lateinit var bob: String
    private lateinit var screen: NavScreen

    @Before
    fun setUp() {
        services = Services("alice.test")
        val server = services.bluesky
        bob = server.createAccount("bob.test", "bob-pass")
        // Sets bob's display name and bio.
        server.putProfile(bob, "Bob", "I like cats")
        services.post(bob, "Bob's first post")
        val carol = server.createAccount("carol.test", "carol-pass")
        // Carol's follow makes bob's starting follower count 1.
        services.record(carol, "app.bsky.graph.follow") { put("subject", bob) }
        SettingsStore.init(RuntimeEnvironment.getApplication())
        SquadStore.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = services.stop()

    private fun showBob() {
        // Dest.Profile.go builds the route with the handle as its actor argument, which the
        // composable reads back and passes on. Thread is listed as a placeholder destination.
        screen = NavScreen(Dest.Profile.go("bob.test"), listOf(Dest.Thread)) { nav ->
            composable(Dest.Profile.route) { ProfileScreen(it.arguments!!.getString("actor")!!, nav) }
        }
        // Waiting for the post means the profile has loaded, so the counts read later are the
        // server's.
        screen.waitFor { screen.root.find("Bob's first post") != null }
    }

    /** The count shown above the stat labelled [label]. */
    private fun count(label: String) = screen.root.find(label)!!.parent!!.children.first().text

    /**
     * Fetched anew on each call, so each assertion sees the server's current state;
     * viewerFollowing is set only while the signed-in user follows bob.
     */
    private fun serverFollow() = runBlocking { services.client.getProfile(bob).getOrThrow() }

    @Test
    fun aProfileShowsTheNameBioCountsAndPosts() {
        showBob()
        val dump = screen.root.dump()
        listOf("Bob", "@bob.test", "I like cats", "Bob's first post", "Follow").forEach { assertTrue(dump, dump.contains("\"$it\"")) }
        // Following 0, Followers 1 (carol) and Posts 1.
        assertEquals(listOf("0", "1", "1"), listOf("Following", "Followers", "Posts").map(::count))
    }

    @Test
    fun followAndUnfollowChangeTheFollowerCountAndTheServersRecord() {
        showBob()
        // Following bob should raise his follower count to 2, on screen and on the server.
        screen.root.tap("Follow")
        screen.waitFor { count("Followers") == "2" }
        assertNotNull(serverFollow().viewerFollowing)
        assertEquals(2, serverFollow().followersCount)
        // Tapping "Following" should undo the follow and bring the count back to 1.
        screen.root.tap("Following")
        screen.waitFor { count("Followers") == "1" }
        assertNull(serverFollow().viewerFollowing)
        assertEquals(1, serverFollow().followersCount)
    }

    @Test
    fun myProfileShowsTheSignedInAccountWithSearchAndSettings() {
        screen = NavScreen(Dest.Main.route, listOf(Dest.Search, Dest.Settings, Dest.Thread)) { nav ->
            composable(Dest.Main.route) { MyProfileScreen(nav) }
        }
        screen.waitFor { screen.root.find("@alice.test") != null }
        // The own profile must show no Follow button; the dump is the failure message.
        assertNull(screen.root.dump(), screen.root.first { it.text == "Follow" })
        // Shown as a tab at Main, so it has no Back button.
        assertNull(screen.root.find("Back"))
        screen.root.tap("Search")
        screen.waitFor { screen.route == Dest.Search.route }
        // Pops the search route so Settings is tapped on the profile again.
        screen.nav.popBackStack()
        screen.waitFor { screen.root.find("@alice.test") != null }
        screen.root.tap("Settings")
        screen.waitFor { screen.route == Dest.Settings.route }
    }
}
