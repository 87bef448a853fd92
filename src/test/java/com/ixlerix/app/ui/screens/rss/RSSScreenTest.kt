/*
 * Exercises the RSS tab against a local PageServer whose pages map can be rewritten mid-test, so a
 * refresh picks up a changed feed. setUp initialises SettingsStore and RSSStore, stores an RSS
 * page and an Atom page, and builds the NavScreen. subscribed() subscribes through the store
 * rather than the UI, waits for the items to be persisted and then rendered, and returns the feed.
 * Tests act through taps, the add dialog and the search field, and check both the rendered text
 * and the store's state.
 */
package com.ixlerix.app.ui.screens.rss

import android.app.Application
import androidx.navigation.compose.composable
import com.ixlerix.app.store.PageServer
import com.ixlerix.app.store.RSSStore
import com.ixlerix.app.store.SettingsStore
import com.ixlerix.app.store.await
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.screens.NavScreen
import kotlinx.coroutines.runBlocking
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
class RSSScreenTest {
    /**
     * A fresh server per test instance, stopped in tearDown.
     */
    private val web = PageServer()
    private lateinit var shown: NavScreen
    private val screen get() = shown.root

    /** An RSS page with an item for each title, and one more with a picture. */
    private fun news(vararg titles: String) = """<?xml version="1.0"?><rss version="2.0"><channel><title>Local News</title>
        ${titles.joinToString("") { "<item><title>$it</title><link>${web.url}/$it</link><description>About $it</description></item>" }}
        <item><title>Photo</title><link>${web.url}/photo</link><enclosure url="${web.url}/p.jpg" type="image/jpeg"/></item>
        </channel></rss>"""

    @Before
    fun setUp() {
        SettingsStore.init(RuntimeEnvironment.getApplication())
        RSSStore.init(RuntimeEnvironment.getApplication())
        web.pages["/news.xml"] = news("Market day", "Rain ahead")
        // An Atom feed with one entry, to check the second format is parsed too.
        web.pages["/blog.atom"] = """<?xml version="1.0"?><feed xmlns="http://www.w3.org/2005/Atom"><title>Atom Blog</title>
            <entry><title>First entry</title><id>e1</id><link rel="alternate" href="${web.url}/e1"/></entry></feed>"""
        // The RSS tab with trivial pages for the routes it opens.
        shown = NavScreen(Dest.Main.route, listOf(Dest.Browser, Dest.Settings)) { nav -> composable(Dest.Main.route) { RSSScreen(nav) } }
    }

    @After
    fun tearDown() = web.stop()

    private fun waitFor(done: () -> Boolean) = shown.waitFor(done)

    /**
     * Matches a node whose text equals [text] exactly.
     */
    private fun shows(text: String) = screen.first { it.text == text } != null

    /**
     * Null while no dialog is open.
     */
    private fun dialog() = screen.first { it.kind == "AlertDialog" }

    /** Subscribes to the news page and waits until its items are stored and shown. */
    private fun subscribed() = runBlocking {
        val feed = RSSStore.get().subscribe("${web.url}/news.xml").getOrThrow()
        // Suspends until the persisted items JSON mentions the new feed's id, so the screen has
        // stored items to show.
        SettingsStore.get().rssItemsJson.await { feed.id in it }
        waitFor { shows("Market day") }
        feed
    }

    private fun add(url: String) {
        waitFor { dialog() != null }
        dialog()!!.type("Feed URL", url)
        // The Add button stays disabled until the URL is entered.
        waitFor { dialog()!!.find("Add")!!.parent!!.enabled }
        dialog()!!.tap("Add")
    }

    @Test
    fun addingAnRssAndAnAtomUrlListsTheirItems() {
        // With no feeds the empty state offers "Add a feed"; once a feed exists the button is "Add
        // feed".
        waitFor { shows("Add a feed") }
        screen.tap("Add a feed")
        add("${web.url}/news.xml")
        waitFor { dialog() == null && shows("Rain ahead") }
        // The channel title, item title and description are all rendered.
        assertTrue(shows("Local News") && shows("Market day") && shows("About Market day"))
        screen.tap("Add feed")
        add("${web.url}/blog.atom")
        waitFor { dialog() == null && shows("First entry") }
        // Items of both feeds are listed together.
        assertTrue(shows("Atom Blog") && shows("Rain ahead"))
    }

    @Test
    fun aBadUrlShowsTheError() {
        waitFor { shows("Add a feed") }
        screen.tap("Add a feed")
        // No page is stored under /missing.xml, so the fetch fails.
        add("${web.url}/missing.xml")
        waitFor { dialog()?.find("Couldn't reach that URL") != null }
        // A failed add leaves no feed subscribed.
        assertTrue(RSSStore.get().feeds.value.isEmpty())
    }

    @Test
    fun refreshPicksUpANewItem() {
        subscribed()
        // Replaces the page so it now has a third item.
        web.pages["/news.xml"] = news("Market day", "Rain ahead", "Fair tonight")
        screen.tap("Refresh all feeds")
        waitFor { shows("Fair tonight") }
    }

    @Test
    fun theFilterAndSearchNarrowTheItems() {
        subscribed()
        // The Images filter keeps only Photo, the one item with an image enclosure.
        screen.tap("Images")
        waitFor { !shows("Market day") }
        assertTrue(shows("Photo") && !shows("Rain ahead"))
        // Back to All before searching, so only the search narrows the list.
        screen.tap("All")
        screen.tap("Search")
        waitFor { screen.first { it.kind == "TextField" } != null }
        // Calls the field's change handler directly; the uppercase "RAIN" still matches "Rain
        // ahead", so matching ignores case.
        screen.first { it.kind == "TextField" }!!.onValueChange!!("RAIN")
        waitFor { !shows("Market day") }
        assertTrue(shows("Rain ahead") && !shows("Photo"))
        // Closing the search brings all items back.
        screen.tap("Back")
        waitFor { shows("Market day") }
    }

    @Test
    fun openingAnItemGoesToTheBrowserAndMarksItRead() = runBlocking<Unit> {
        val feed = subscribed()
        screen.tap("Market day")
        waitFor { shown.route == Dest.Browser.route }
        // The browser route gets the item's link as given, here web.url + "/Market day".
        assertEquals("${web.url}/Market day", shown.arg("url"))
        // The mark is stored in the background.
        SettingsStore.get().rssItemsJson.await { "\"isRead\":true" in it }
        // getValue throws if the feed's items are missing, which fails the wait rather than
        // passing it.
        val items = RSSStore.get().itemsByFeed.await { it.getValue(feed.id).any { item -> item.isRead } }.getValue(feed.id)
        // Only the opened item is marked read.
        assertEquals(listOf("Market day"), items.filter { it.isRead }.map { it.title })
    }

    @Test
    fun unsubscribingDropsTheFeedAndItsItems() {
        subscribed()
        // The unsubscribe button's label names the feed's title.
        screen.tap("Unsubscribe from Local News")
        waitFor { shows("Add a feed") }
        assertFalse(shows("Market day"))
    }
}
