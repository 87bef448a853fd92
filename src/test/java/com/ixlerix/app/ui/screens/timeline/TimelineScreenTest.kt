/*
 * Exercises the main timeline screen under Robolectric against in-process Services in which Alice
 * follows Bob. setUp creates the services and the follow, and initialises every store the timeline
 * and dashboard read. Each test then records posts, likes, reposts or feeds on the server and
 * calls show() to compose the screen, either alone at a column or inside the dashboard layout. It
 * then waits for text to appear or vanish. The RSS tests serve a feed from a local PageServer and
 * wait for each RSSTimelineStore choice to reach SettingsStore before composing. Checks read
 * either the tree dump, whose node order is taken as screen order, or the stores' flows.
 */
package com.ixlerix.app.ui.screens.timeline

import android.app.Application
import androidx.compose.ui.geometry.Offset
import androidx.navigation.compose.composable
import com.ixlerix.app.api.signIn
import com.ixlerix.app.store.BillingManager
import com.ixlerix.app.store.DashboardStore
import com.ixlerix.app.store.PageServer
import com.ixlerix.app.store.RSSStore
import com.ixlerix.app.store.RSSTimelineStore
import com.ixlerix.app.store.RSSTimelineStore.Companion.Frequency
import com.ixlerix.app.store.ScheduledPostsManager
import com.ixlerix.app.store.Services
import com.ixlerix.app.store.SettingsStore
import com.ixlerix.app.store.SquadStore
import com.ixlerix.app.store.TimelineColumnsStore
import com.ixlerix.app.store.WidgetKind
import com.ixlerix.app.store.await
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.screens.NavScreen
import com.ixlerix.app.ui.screens.rss.RSSScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimelineScreenTest {
    /**
     * Read on each use, since Robolectric gives each test a new application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var services: Services
    private lateinit var bob: String
    private lateinit var shown: NavScreen
    private val screen get() = shown.root
    private val nav get() = shown.nav

    @Before
    fun setUp() {
        services = Services("alice.test")
        bob = services.bluesky.createAccount("bob.test", "bob-pass", "Bob")
        // Alice follows Bob, so Bob's posts reach the Following timeline and other accounts' posts
        // do not.
        services.record(services.did, "app.bsky.graph.follow") { put("subject", bob) }
        // Every store the timeline and dashboard read is initialised before any test composes the
        // screen.
        listOf(SettingsStore::init, SquadStore::init, RSSStore::init, RSSTimelineStore::init, DashboardStore::init, ScheduledPostsManager::init, BillingManager::init)
            .forEach { it(app) }
        // Kotlin reads TimelineColumnsStore.Companion as the nested class, so the Java field is fetched.
        (TimelineColumnsStore::class.java.getField("Companion").get(null) as TimelineColumnsStore.Companion).init(app)
    }

    @After
    fun tearDown() = services.stop()

    /**
     * Records a post as did and returns its URI, which subject() and the feed tests pass on.
     */
    private fun post(did: String, text: String, embed: JsonObject? = null) = services.record(did, "app.bsky.feed.post") {
        put("text", text)
        if (embed != null) put("embed", embed)
    }

    /**
     * Sets subject to services.ref(uri), the form in which like and repost records here point at
     * their post.
     */
    private fun JsonObjectBuilder.subject(uri: String) = put("subject", services.ref(uri))

    /** The timeline in the app's main route (in the dashboard when [dashboard]), with a plain page for each route it opens. */
    private fun show(columnIndex: Int = 0, dashboard: Boolean = false) {
        // Starts at the main route, and the listed destinations are the routes the top bar may
        // open. In dashboard mode the timeline is always column 1, whatever columnIndex says.
        shown = NavScreen(Dest.Main.route, listOf(Dest.Squads, Dest.Search, Dest.Settings, Dest.Scheduled)) { nav ->
            composable(Dest.Main.route) {
                if (dashboard) DashboardLayout(nav) { TimelineScreen(nav, columnIndex = 1) } else TimelineScreen(nav, columnIndex)
            }
        }
    }

    private fun waitFor(done: () -> Boolean) = shown.waitFor(done)

    /**
     * True when some node's text equals text exactly. first gives null when no node matches.
     */
    private fun shows(text: String) = screen.first { it.text == text } != null

    /**
     * Counts dump lines holding the text in quotes, that is, how many nodes show it. This tells
     * one column from two.
     */
    private fun count(text: String) = screen.dump().lines().count { "\"$text\"" in it }

    /**
     * The first node of that kind, such as an open menu or dialog. Throws when none is shown.
     */
    private fun overlay(kind: String) = screen.first { it.kind == kind }!!

    @Test
    fun followingShowsTheFollowedPostsNewestFirstAndLoadsTheNextPage() {
        (1..51).forEach { post(bob, "Post $it") }
        // Carol's post must stay out because Alice does not follow Carol.
        post(services.bluesky.createAccount("carol.test", "carol-pass"), "Not followed")
        show()
        // A page holds 50 posts: the oldest comes with the next page.
        waitFor { shows("Post 1") }
        val dump = screen.dump()
        // Post 51 is the newest, so the indexes taken from 51 down to 1 must rise. A missing post
        // gives -1 and fails the all check.
        val order = (51 downTo 1).map { dump.indexOf("\"Post $it\"") }
        assertTrue(dump, order.all { it >= 0 } && order == order.sorted())
        assertFalse(shows("Not followed"))
    }

    @Test
    fun aFilterNarrowsTheList() {
        post(bob, "Plain words")
        post(bob, "With a picture", buildJsonObject {
            put("\$type", "app.bsky.embed.images")
            putJsonArray("images") { addJsonObject { putJsonObject("image") { putJsonObject("ref") { put("\$link", "bafkimage") } }; put("alt", "") } }
        })
        val carolPost = post(services.bluesky.createAccount("carol.test", "carol-pass"), "Carol's post")
        // Bob reposts Carol's post, so it reaches Alice's feed only as a repost.
        services.record(bob, "app.bsky.feed.repost") { subject(carolPost) }
        show()
        waitFor { shows("Carol's post") && shows("Plain words") && shows("With a picture") }
        // Images keeps only posts with an image embed, dropping both the plain post and the
        // repost.
        screen.tap("Images")
        waitFor { !shows("Plain words") }
        assertTrue(shows("With a picture") && !shows("Carol's post"))
        // Choosing No Reposts replaces the Images filter: the plain post comes back and the repost
        // stays out.
        screen.tap("No Reposts")
        waitFor { shows("Plain words") }
        assertFalse(shows("Carol's post"))
    }

    @Test
    fun aPinnedCustomFeedBecomesATabThatShowsItsFeed() {
        // grantPro comes before pinning. The record's query field decides which posts the server's
        // feed returns: kitten matches one post and not the dog one.
        services.grantPro()
        val feed = services.record(bob, "app.bsky.feed.generator") { put("did", "did:web:feeds.test"); put("displayName", "Kittens"); put("query", "kitten") }
        // Pins the generator's URI as a saved feed of type feed, which gives the timeline a tab
        // named by its displayName.
        runBlocking { services.client.pinSavedFeed(feed, "feed").getOrThrow() }
        post(bob, "A kitten naps")
        post(bob, "A dog barks")
        show()
        waitFor { shows("Kittens") }
        screen.tap("Kittens")
        waitFor { shows("A kitten naps") }
        assertFalse(shows("A dog barks"))
    }

    @Test
    fun theAlertsTabShowsTheNotifications() {
        val mine = post(services.did, "Mine")
        // Bob likes Alice's own post, which yields the notification expected under Alerts.
        services.record(bob, "app.bsky.feed.like") { subject(mine) }
        show()
        waitFor { shows("Alerts") }
        screen.tap("Alerts")
        waitFor { shows("Bob liked your post") }
    }

    @Test
    fun anRssItemAppearsAtItsFrequency() = runBlocking<Unit> {
        val web = PageServer()
        web.pages["/crier.xml"] = """<?xml version="1.0"?><rss version="2.0"><channel><title>Town Crier</title>
            <item><title>Market day</title><link>${web.url}/market</link><guid>market</guid></item></channel></rss>"""
        // Subscribing fetches the feed from the PageServer and gives its id, which keys the
        // timeline settings.
        val feed = RSSStore.get().subscribe("${web.url}/crier.xml").getOrThrow()
        val timeline = RSSTimelineStore.get()
        timeline.toggleFeed(feed.id, true)
        // Waits until the enabled flag for this feed is in the stored JSON before setting the
        // frequency.
        SettingsStore.get().rssTimelineSettingsJson.await { "\"${feed.id}\":{\"enabled\":true" in it }
        timeline.setFrequency(feed.id, Frequency.ALWAYS)
        (1..20).forEach { post(bob, "Post $it") }
        show()
        // Ten in a hundred: the item follows the tenth post.
        waitFor { shows("New article from Town Crier") }
        val dump = screen.dump()
        val item = dump.indexOf("New article from Town Crier")
        // Twenty posts show newest first, so Post 20 to Post 11 are the first ten. The item's
        // index must fall after Post 11's and before Post 10's.
        assertTrue(dump, dump.indexOf("\"Post 11\"") in 0 until item && item < dump.indexOf("\"Post 10\""))
        web.stop()
    }

    @Test
    fun aFeedSwitchedOnInTheRssSheetAtAlwaysJoinsTheMix() {
        val web = PageServer()
        web.pages["/crier.xml"] = """<?xml version="1.0"?><rss version="2.0"><channel><title>Town Crier</title>
            <item><title>Market day</title><link>${web.url}/market</link></item></channel></rss>"""
        runBlocking { RSSStore.get().subscribe("${web.url}/crier.xml").getOrThrow() }
        // Composes the RSS screen alone in its own NavScreen, apart from the timeline composed
        // later by show().
        val rssTab = NavScreen(Dest.Main.route, emptyList()) { nav -> composable(Dest.Main.route) { RSSScreen(nav) } }
        val rss = rssTab.root
        rssTab.waitFor { rss.find("Market day") != null }
        rss.tap("Timeline settings")
        rssTab.waitFor { rss.first { it.kind == "Switch" } != null }
        // Invokes the click action of the first Switch in the sheet directly.
        rss.first { it.kind == "Switch" }!!.clickAction!!()
        // Each choice is written before the next: the store's collector brings back what it wrote.
        val stored = { text: String -> text in runBlocking { SettingsStore.get().rssTimelineSettingsJson.first() } }
        // The frequency option is tapped only after the enabled flag is stored and the option is
        // on screen.
        rssTab.waitFor { stored("\"enabled\":true") && rss.find("Always (10 per 100 posts)") != null }
        rss.tap("Always (10 per 100 posts)")
        rssTab.waitFor { stored("ALWAYS") }
        (1..10).forEach { post(bob, "Post $it") }
        show()
        waitFor { shows("New article from Town Crier") }
        web.stop()
    }

    @Test
    fun aColumnIsAddedAndRemoved() {
        // Removes every extra column left by earlier tests, so the store starts with none.
        val columns = TimelineColumnsStore.get()
        (columns.extraKeys.value as List<*>).forEach { columns.remove(it as String) }
        post(services.did, "My own post")
        show(columnIndex = 1)
        waitFor { shows("My own post") }
        screen.tap("Manage columns")
        waitFor { screen.first { it.kind == "DropdownMenu" } != null }
        // Tapping Profile in the menu toggles that column: the first tap adds it, the second
        // removes it.
        overlay("DropdownMenu").tap("Profile")
        // The Profile column shows the post beside the Following tab.
        waitFor { count("My own post") == 2 }
        // The store keeps the added column under the key profile.
        assertEquals(listOf("profile"), columns.extraKeys.value)
        overlay("DropdownMenu").tap("Profile")
        waitFor { count("My own post") == 1 }
        assertEquals(emptyList<String>(), columns.extraKeys.value)
    }

    @Test
    fun retryReloadsAfterAFailedLoad() {
        post(bob, "Back again")
        // Signing out makes the first load fail, so the screen offers Retry. Signing in again lets
        // Retry load the post.
        services.client.signOut()
        show()
        waitFor { shows("Retry") }
        runBlocking { services.client.signIn("alice.test", "app-pass") }
        screen.tap("Retry")
        waitFor { shows("Back again") }
        assertFalse(shows("Retry"))
    }

    @Test
    fun theTopBarOpensSquadsSearchAndSettings() {
        show()
        listOf("Squads" to Dest.Squads, "Search" to Dest.Search, "Settings" to Dest.Settings).forEach { (icon, dest) ->
            screen.tap(icon)
            // Each plain page shows its route as text, so finding dest.route means that page is
            // open.
            waitFor { shows(dest.route) }
            nav.popBackStack()
            // The main route is back once the IxleRix title shows again.
            waitFor { shows("IxleRix") }
        }
    }

    @Test
    fun widgetsAreAddedCollapsedResizedAndRemovedAndTheNotepadKeepsItsText() = runBlocking<Unit> {
        val store = DashboardStore.get()
        // Left panel collapsed and right open, stored before composing, so the new widget is read
        // from the right panel's flow.
        store.setLeftCollapsed(true)
        store.setRightCollapsed(false)
        store.rightCollapsedFlow.await { !it }
        show(dashboard = true)
        // The dashboard has loaded once a Clock widget shows.
        waitFor { shows("Clock") }
        screen.tap("Add widget")
        waitFor { screen.first { it.kind == "AlertDialog" } != null }
        overlay("AlertDialog").tap("Notepad")
        val field = { screen.first { it.kind == "OutlinedTextField" } }
        waitFor { field() != null && screen.first { it.kind == "AlertDialog" } == null }
        // The new notepad is taken as the last notepad among the right panel's widgets. Its id
        // keys the stored text.
        val note = store.rightWidgetsFlow.first().last { it.kind == WidgetKind.NOTEPAD }
        // Types through the field's change callback, then waits until the store holds the text.
        field()!!.onValueChange!!("Buy milk")
        store.notepadTextFlow(note.id).await { it == "Buy milk" }

        // Tapping the Notepad title collapses the widget and hides the field, and a second tap
        // expands it.
        screen.tap("Notepad")
        waitFor { field() == null }
        screen.tap("Notepad")
        waitFor { field() != null }
        // The notepad shows its text again when the screen is made anew.
        show(dashboard = true)
        waitFor { field()?.value == "Buy milk" }

        // Dragging the handle 40 px left widens the panel by 40 px in dp, clamped to 160..480. At
        // density 2, a width of 200 becomes 220.
        val width = store.rightWidthFlow.first()
        screen.drag("Resize right panel", Offset(-40f, 0f))
        store.rightWidthFlow.await { it == (width + 40f / app.resources.displayMetrics.density).coerceIn(160f, 480f) }

        // Walks up from the Notepad text to its Card and taps Remove widget within that card, so
        // no other widget's button is hit.
        generateSequence(screen.find("Notepad")) { it.parent }.first { it.kind == "Card" }.tap("Remove widget")
        waitFor { !shows("Notepad") }
        // The removed notepad's id must also be gone from the stored widgets.
        store.rightWidgetsFlow.await { it.none { w -> w.id == note.id } }
    }
}
