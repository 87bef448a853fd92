/*
 * Checks the notifications tab against an in-process service. Records that bob writes about the
 * signed-in user's post or account produce the notifications, and the screen must render one row
 * per reason, load new ones on pull-to-refresh, and navigate from rows and toolbar buttons. setUp
 * creates the signed-in user's post, mine, which the like, repost and reply all target. show()
 * runs after the records exist, except in the refresh test, which writes a like after the first
 * load. Navigation outcomes are read from the NavScreen's current route and arguments.
 */
package com.ixlerix.app.ui.screens.notifications

import android.app.Application
import androidx.navigation.compose.composable
import com.ixlerix.app.store.Services
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.screens.NavScreen
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsScreenTest {
    private lateinit var services: Services
    private lateinit var bob: String
    private lateinit var mine: String
    private lateinit var screen: NavScreen

    @Before
    fun setUp() {
        services = Services("alice.test")
        bob = services.bluesky.createAccount("bob.test", "bob-pass", "Bob")
        // createPost yields the new post's URI; a failed post fails setup.
        mine = runBlocking { services.client.createPost("My cats post").getOrThrow() }
    }

    @After
    fun tearDown() = services.stop()

    /** Bob writes a record of [collection] (a post when it has text). */
    private fun bob(collection: String, vararg fields: Pair<String, JsonElement>) {
        // Fields go into the record as given, so callers pass JSON values such as a post reference
        // or a DID string.
        services.record(bob, collection) { fields.forEach { (key, value) -> put(key, value) } }
    }

    private fun myPost() = services.ref(mine)
    private fun like() = bob("app.bsky.feed.like", "subject" to myPost())
    /**
     * The follow's subject is the signed-in account's DID as a JSON string.
     */
    private fun follow() = bob("app.bsky.graph.follow", "subject" to JsonPrimitive(services.did))

    /** The notifications tab in a NavHost whose other routes show their route's name. */
    private fun show() {
        // The listed destinations are routes the tab can open; per the comment above, each shows
        // only its route's name.
        screen = NavScreen(Dest.Main.route, listOf(Dest.Search, Dest.Settings, Dest.Thread, Dest.Profile)) { nav ->
            composable(Dest.Main.route) { NotificationsScreen(nav) }
        }
    }

    /** What the row whose headline is [headline] shows, once it shows. */
    private fun row(headline: String): String {
        screen.waitFor { screen.root.find(headline) != null }
        // The headline's parent is the row, so its dump includes the actor's handle and any
        // snippet.
        return screen.root.find(headline)!!.parent!!.dump()
    }

    /**
     * Also serves toolbar buttons, since row() only waits for the text to appear. The wait on the
     * route ends as soon as it leaves Main, and the new route is returned.
     */
    private fun tapThenRoute(text: String): String {
        row(text)
        screen.root.tap(text)
        screen.waitFor { screen.route != Dest.Main.route }
        return screen.route
    }

    @Test
    fun eachReasonShowsItsRowWithTheActorAndSnippet() {
        like()
        bob("app.bsky.feed.repost", "subject" to myPost())
        follow()
        // A reply whose root and parent are both the user's post.
        bob("app.bsky.feed.post", "text" to JsonPrimitive("Nice cats"), "reply" to buildJsonObject { put("root", myPost()); put("parent", myPost()) })
        bob("app.bsky.feed.post", "text" to JsonPrimitive("Hi @alice.test"), "facets" to buildJsonArray {
            add(buildJsonObject {
                // Bytes 3 to 14 cover "@alice.test" in "Hi @alice.test": "Hi " takes 3 bytes and
                // the 11-byte handle ends at 14.
                putJsonObject("index") { put("byteStart", 3); put("byteEnd", 14) }
                putJsonArray("features") { add(buildJsonObject { put("\$type", "app.bsky.richtext.facet#mention"); put("did", services.did) }) }
            })
        })
        show()
        // Headlines are "Bob " plus each reason, in the order the records were written, so index 3
        // is the reply and index 4 the mention.
        val rows = listOf("liked your post", "reposted your post", "followed you", "replied to your post", "mentioned you").map { row("Bob $it") }
        assertTrue(rows.joinToString(), rows.all { it.contains("(@bob.test)") })
        // Reply and mention rows also show the post text as a snippet.
        assertTrue(rows[3], rows[3].contains("\"Nice cats\""))
        assertTrue(rows[4], rows[4].contains("\"Hi @alice.test\""))
    }

    @Test
    fun pullToRefreshLoadsNewOnes() {
        follow()
        show()
        row("Bob followed you")
        like()
        // The pull gesture is applied on the existing row; the like only reaches the screen
        // through this refresh.
        screen.root.refresh("Bob followed you")
        row("Bob liked your post")
    }

    @Test
    fun tappingAFollowOpensTheFollowersProfileAndALikeThePostsThread() {
        follow()
        like()
        show()
        assertEquals(Dest.Profile.route, tapThenRoute("Bob followed you"))
        // The profile route receives bob's DID, not his handle, as its actor argument.
        assertEquals(bob, screen.arg("actor"))
        // Returns to Main first; otherwise tapThenRoute's wait for leaving Main would pass at
        // once.
        screen.nav.popBackStack()
        assertEquals(Dest.Thread.route, tapThenRoute("Bob liked your post"))
        // A like opens the thread of the liked post, the user's own.
        assertEquals(mine, screen.arg("uri"))
    }

    @Test
    fun searchAndSettingsNavigate() {
        show()
        assertEquals(Dest.Search.route, tapThenRoute("Search"))
        screen.nav.popBackStack()
        assertEquals(Dest.Settings.route, tapThenRoute("Settings"))
    }
}
