/*
 * Drives the feeds tab and the feed-management route under Robolectric against an in-process
 * Bluesky service. The service is seeded with two feed generators by bob, a curated list owned by
 * the signed-in user with bob in it, and two posts by bob. Each test builds the screen with show()
 * and acts on the UI tree through find, tap, type and drag. It then checks two records of the
 * outcome: the local tab order, read through a fresh TabsViewModel, and the server's saved-feeds
 * preferences. waitFor polls because loading and saving finish asynchronously after each action.
 */
package com.ixlerix.app.ui.screens.feeds

import android.app.Application
import androidx.compose.ui.geometry.Offset
import androidx.navigation.compose.composable
import com.ixlerix.app.model.BskySavedFeed
import com.ixlerix.app.store.BillingManager
import com.ixlerix.app.store.Services
import com.ixlerix.app.store.SettingsStore
import com.ixlerix.app.store.SquadStore
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.screens.NavScreen
import com.ixlerix.app.ui.screens.timeline.FeedViewModel
import com.ixlerix.app.ui.screens.timeline.TabsViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class FeedsScreenTest {
    /**
     * A getter rather than a captured value, so each use reads the application Robolectric has set
     * up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var services: Services
    private lateinit var bob: String
    /**
     * at-URIs of bob's generator records; catFeedUrl relies on the part after the last '/' being
     * the record key.
     */
    private lateinit var catFeed: String
    private lateinit var dogFeed: String
    private lateinit var pals: String
    private lateinit var shown: NavScreen
    /**
     * Read through shown on every use; shown is lateinit and set only by show(), so touching
     * screen before show() throws.
     */
    private val screen get() = shown.root

    @Before
    fun setUp() {
        services = Services("alice.test")
        bob = services.bluesky.createAccount("bob.test", "bob-pass", "Bob")
        catFeed = record(bob, "app.bsky.feed.generator", "displayName" to "Cat Feed", "description" to "All about cats", "query" to "cats")
        // Unlike catFeed, this record has no description field.
        dogFeed = record(bob, "app.bsky.feed.generator", "displayName" to "Dog Feed", "query" to "dogs")
        // Owned by the signed-in account (services.did) and submitted in one test as an at-URI
        // rather than a web URL.
        pals = record(services.did, "app.bsky.graph.list", "name" to "Pals", "purpose" to "app.bsky.graph.defs#curatelist")
        record(services.did, "app.bsky.graph.listitem", "subject" to bob, "list" to pals)
        services.post(bob, "I like cats")
        services.post(bob, "I like dogs")
        // Each store is initialised with the test's application here, before any show() call
        // builds a screen.
        listOf(SettingsStore::init, SquadStore::init, BillingManager::init).forEach { it(app) }
    }

    @After
    fun tearDown() = services.stop()

    /**
     * Each pair becomes a string property of the record's JSON, so "displayName" to "Cat Feed"
     * becomes put("displayName", "Cat Feed"). The result of services.record is returned and kept
     * by the callers as the record's URI.
     */
    private fun record(did: String, collection: String, vararg fields: Pair<String, String>) =
        services.record(did, collection) { fields.forEach { (k, v) -> put(k, v) } }

    /** The feeds tab in the app's main route, with feed management. */
    private fun show() {
        // Starts at the main route with no extra placeholder routes. The main route renders
        // FeedsScreen itself, so the feeds tab stands in for the whole main screen, and feed
        // management is its one other destination.
        shown = NavScreen(Dest.Main.route, emptyList()) { nav ->
            composable(Dest.Main.route) { FeedsScreen(nav) }
            composable(Dest.FeedManagement.route) { FeedManagementScreen(nav) }
        }
    }

    private fun waitFor(done: () -> Boolean) = shown.waitFor(done)

    /**
     * Counts dump lines holding the label in quotes, which matches only exact text. After a feed
     * is added, "Dog Feed" shows once in search results and once in My Tabs, giving 2.
     */
    private fun count(text: String) = screen.dump().lines().count { "\"$text\"" in it }

    /** The keys of My Tabs, in order. */
    private fun tabKeys() = TabsViewModel(app).tabs.value.map { it.key }

    /**
     * getOrThrow makes a failed request fail the test instead of reading as an empty list.
     */
    private fun savedFeeds() = runBlocking { services.client.getSavedFeeds().getOrThrow() }

    /** Enters [url] in the Add by URL dialog, opening it first if it is closed, and submits it. */
    private fun submitUrl(url: String) {
        // After an invalid URL the dialog stays open, so it is opened only when absent; tapping
        // the open button again would not be needed.
        if (screen.find("Add by URL") == null) screen.tap("Add feed by URL")
        waitFor { screen.find("Add by URL") != null }
        // The field is located by its placeholder text.
        screen.type("https://bsky.app/profile/…/feed/…", url)
        // The "Add" text's parent is the button; tapping before it is enabled would do nothing.
        waitFor { screen.find("Add")?.parent?.enabled == true }
        screen.tap("Add")
    }

    private fun catFeedUrl() = "https://bsky.app/profile/bob.test/feed/${catFeed.substringAfterLast('/')}"

    @Test
    fun searchFindsAFeedAndAddingItMakesATabWhosePostsLoad() {
        services.grantPro()
        show()
        waitFor { screen.find("Cat Feed") != null && screen.find("Dog Feed") != null }
        // Typing "dog" must narrow the list, so Cat Feed disappears while Dog Feed stays.
        screen.type("Search feeds…", "dog")
        waitFor { screen.find("Cat Feed") == null && screen.find("Dog Feed") != null }
        // Opening the feed previews its posts, which the query-backed generator returns.
        screen.tap("Dog Feed")
        waitFor { screen.find("I like dogs") != null }
        screen.dismiss("I like dogs")
        waitFor { screen.find("I like dogs") == null }
        screen.tap("Add as Tab")
        // A second "Dog Feed" label means it now also sits in My Tabs, and the add button is gone
        // for an already-added feed.
        waitFor { count("Dog Feed") == 2 && screen.find("Add as Tab") == null }
        assertEquals(dogFeed, tabKeys().last())
        // The server write is polled because the tab list updates locally first.
        waitFor { savedFeeds().any { it.value == dogFeed && it.pinned } }
        // A separate FeedViewModel for the new last tab proves the tab's feed loads on its own.
        val posts = FeedViewModel(TabsViewModel(app).tabs.value.last()).posts
        waitFor { posts.value.map { it.text } == listOf("I like dogs") }
    }

    @Test
    fun withoutProAddingACustomFeedIsRefusedWithTheProNotice() {
        show()
        waitFor { screen.find("Cat Feed") != null }
        // Without grantPro the notice shows and the add button is labelled with "(Pro)" and
        // disabled.
        assertTrue(screen.find("Custom feeds are a Pro feature. Upgrade to add feeds beyond the defaults.") != null)
        assertFalse(screen.find("Add as Tab (Pro)")!!.parent!!.enabled)
        // A URL submission is the other path to adding a feed; the dialog closes, yet nothing is
        // added locally or on the server.
        submitUrl(catFeedUrl())
        waitFor { screen.find("Add by URL") == null }
        // The four default tab keys, in their default order.
        assertEquals(listOf("following", "discover", "profile", "notifications"), tabKeys())
        assertTrue(savedFeeds().none { it.value == catFeed })
    }

    @Test
    fun removingATabAndAddingBackTheDefaults() {
        show()
        waitFor { screen.find("Discover") != null }
        // The restore section appears only once a default tab is missing.
        assertNull(screen.find("Add back defaults"))
        // Remove and Add back are found inside the row holding the "Discover" label.
        screen.find("Discover")!!.parent!!.tap("Remove")
        waitFor { screen.find("Add back defaults") != null }
        assertEquals(listOf("following", "profile", "notifications"), tabKeys())
        screen.find("Discover")!!.parent!!.tap("Add back")
        waitFor { screen.find("Add back defaults") == null }
        // Restoring appends the tab at the end rather than at its old second place.
        assertEquals(listOf("following", "profile", "notifications", "discover"), tabKeys())
    }

    @Test
    fun aBskyAppFeedUrlAndAnAtListUriResolveToTabs() {
        services.grantPro()
        show()
        // A feed path on a host other than bsky.app is rejected, and the dialog stays open for the
        // next attempt.
        submitUrl("https://example.com/profile/bob.test/feed/x")
        waitFor { screen.find("Invalid feed or list URL.") != null }
        submitUrl(catFeedUrl())
        waitFor { screen.find("Add by URL") == null }
        submitUrl(pals)
        waitFor { screen.find("Add by URL") == null && screen.find("Pals") != null }
        // drop(4) skips the four default tabs, leaving the two added ones in the order they were
        // submitted.
        assertEquals(listOf("feed" to catFeed, "list" to pals), TabsViewModel(app).tabs.value.drop(4).map { it.type to it.value })
    }

    @Test
    fun draggingATabChangesTheOrderAndItPersists() {
        show()
        // A tab row is taken as 56dp, converted to pixels through the display density.
        val row = 56 * app.resources.displayMetrics.density
        // 2.2 rows down carries Following, first, past discover and profile to third.
        screen.find("Following")!!.parent!!.drag("Drag to reorder", Offset(0f, 2.2f * row))
        waitFor { tabKeys() == listOf("discover", "profile", "following", "notifications") }
        // Nine rows up is more than the list's height, so Alerts, the notifications tab, lands
        // first.
        screen.find("Alerts")!!.parent!!.drag("Drag to reorder", Offset(0f, -9 * row))
        waitFor { tabKeys() == listOf("notifications", "discover", "profile", "following") }
        val shown = screen.dump()
        // The rendered order must match: the position of each quoted label in the dump must
        // increase from one label to the next.
        assertTrue(shown, listOf("Alerts", "Discover", "Profile", "Following").map { shown.indexOf("\"$it\"") }.zipWithNext().all { (a, b) -> a < b })
    }

    @Test
    fun feedManagementPinsUnpinsReordersAndSaves() {
        // Seeds the server with following and the cat feed pinned and the dog feed saved but
        // unpinned; pinned is the flag the final assertion reads.
        runBlocking {
            services.client.updateSavedFeeds(listOf(
                BskySavedFeed("t", "timeline", "following", true),
                BskySavedFeed("c", "feed", catFeed, true),
                BskySavedFeed("d", "feed", dogFeed, false),
            )).getOrThrow()
        }
        show()
        // Opens feed management directly instead of through a button on the feeds screen.
        shown.nav.navigate(Dest.FeedManagement.route)
        waitFor { screen.find("Dog Feed") != null }
        fun row(name: String) = screen.find(name)!!.parent!!
        // Invoking the checkboxes' click actions flips the cat feed to unpinned and the dog feed
        // to pinned.
        row("Cat Feed").first { it.kind == "Checkbox" }!!.clickAction!!()
        row("Dog Feed").first { it.kind == "Checkbox" }!!.clickAction!!()
        // Two 64dp rows up moves the dog feed from third to first.
        row("Dog Feed").drag("Drag to reorder", Offset(0f, -2 * 64 * app.resources.displayMetrics.density))
        screen.tap("Save")
        // Saving returns to the feeds screen, recognised by its search field.
        waitFor { screen.find("Search feeds…") != null }
        assertEquals(listOf(dogFeed to true, "following" to true, catFeed to false), savedFeeds().map { it.value to it.pinned })
    }
}
