/*
 * Drives RSSStore and RSSTimelineStore against a local PageServer that serves RSS, Atom and a
 * channel page from its pages map. Subscribing fetches and parses a feed. Its items appear in
 * itemsByFeed under the feed id and are stored in SettingsStore's rssItemsJson, while timeline
 * settings are stored in rssTimelineSettingsJson. setUp inits all four stores before get is called
 * and points YouTube lookups at the local server through a system property. tearDown clears that
 * property and stops the server.
 */
package com.ixlerix.app.store

import com.ixlerix.app.model.FeedFilter
import com.ixlerix.app.model.RSSFilter
import com.ixlerix.app.store.RSSTimelineStore.Companion.Frequency
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RSSStoreTest {
    private val web = PageServer()
    private lateinit var rss: RSSStore

    /**
     * One item per title, with link and guid taken from the title, followed by a Photo item that
     * has no guid or pubDate and whose image is only in media:content.
     */
    private fun rssFeed(vararg titles: String) = """<?xml version="1.0"?>
        <rss version="2.0" xmlns:media="http://search.yahoo.com/mrss/"><channel><title>Local News</title>
        ${titles.joinToString("") { "<item><title>$it</title><link>${web.url}/$it</link><guid>$it</guid>" +
            "<pubDate>Mon, 02 Jun 2025 10:00:00 GMT</pubDate></item>" }}
        <item><title>Photo</title><link>${web.url}/photo</link><media:content url="${web.url}/p.jpg"/></item>
        </channel></rss>"""

    /**
     * One Atom entry whose image appears only as an escaped img tag inside its summary.
     */
    private fun atomFeed(title: String) = """<?xml version="1.0"?>
        <feed xmlns="http://www.w3.org/2005/Atom"><title>$title</title>
        <entry><title>First</title><id>e1</id><link rel="alternate" href="${web.url}/e1"/>
        <published>2025-06-01T08:00:00Z</published><summary>&lt;img src="${web.url}/e1.png"&gt; text</summary></entry>
        </feed>"""

    @Before
    fun setUp() {
        SettingsStore.init(RuntimeEnvironment.getApplication())
        RSSStore.init(RuntimeEnvironment.getApplication())
        RSSTimelineStore.init(RuntimeEnvironment.getApplication())
        SquadStore.init(RuntimeEnvironment.getApplication())
        rss = RSSStore.get()
        web.pages["/news.xml"] = rssFeed("One")
        web.pages["/blog.atom"] = atomFeed("Atom Blog")
        // The channel page carries the channelId only inside a script.
        web.pages["/@chan"] = """<html><script>{"channelId":"UCabc123_x"}</script></html>"""
        web.pages["/feeds/videos.xml"] = atomFeed("Chan Videos")
        System.setProperty("ixlerix.youtube.url", web.url)
    }

    @After
    fun tearDown() {
        System.clearProperty("ixlerix.youtube.url")
        web.stop()
    }

    @Test
    fun subscribesToRssAtomAndYouTubeChannel() = runBlocking<Unit> {
        val news = rss.subscribe("${web.url}/news.xml").getOrThrow()
        assertEquals("Local News", news.title)
        // Two items are expected: One, then Photo.
        val items = rss.itemsByFeed.await { it[news.id]?.size == 2 }.getValue(news.id)
        assertEquals(listOf("One", "Photo"), items.map { it.title })
        // Only Photo passes the images filter, through its media:content url.
        assertEquals(listOf(items[1]), items.filter(RSSFilter.IMAGES::matches))
        assertEquals("${web.url}/p.jpg", items[1].imageUrl)
        // The same URL again gives the feed already held.
        assertEquals(news.id, rss.subscribe("${web.url}/news.xml").getOrThrow().id)

        val blog = rss.subscribe("${web.url}/blog.atom").getOrThrow()
        val entry = rss.itemsByFeed.await { it[blog.id] != null }.getValue(blog.id).single()
        // The alternate link becomes the entry's link, and the image is pulled out of the escaped
        // summary HTML.
        assertEquals("${web.url}/e1" to "${web.url}/e1.png", entry.link to entry.imageUrl)
        // A link without rel is the entry's alternate link.
        web.pages["/bare.atom"] = atomFeed("Bare Blog").replace("rel=\"alternate\" ", "")
        val bare = rss.subscribe("${web.url}/bare.atom").getOrThrow()
        assertEquals("${web.url}/e1", rss.itemsByFeed.await { it[bare.id] != null }.getValue(bare.id).single().link)

        // A channel handle URL resolves to the videos feed on the configured host, with the
        // channel id as a query parameter.
        val channel = rss.subscribe("https://www.youtube.com/@chan").getOrThrow()
        assertEquals("Chan Videos", channel.title)
        assertEquals("${web.url}/feeds/videos.xml?channel_id=UCabc123_x", channel.url)
        // All three returned feeds must appear in the feeds list.
        rss.feeds.await { feeds -> listOf(news, blog, channel).all { it in feeds } }

        // A path the server does not hold makes the subscribe Result fail with this message.
        assertEquals("Couldn't reach that URL", rss.subscribe("${web.url}/missing.xml").exceptionOrNull()?.message)
    }

    @Test
    fun refreshesMarksReadAndUnsubscribes() = runBlocking<Unit> {
        val news = rss.subscribe("${web.url}/news.xml").getOrThrow()
        // Awaiting the stored JSON confirms that the items reached settings.
        val stored = SettingsStore.get().rssItemsJson
        stored.await { news.id in it }
        val first = rss.itemsByFeed.value.getValue(news.id).first()
        // A read mark must show up both in the stored JSON and in itemsByFeed.
        rss.markItemRead(first.id)
        stored.await { "\"isRead\":true" in it }
        rss.itemsByFeed.await { it.getValue(news.id).first().isRead }

        // The served feed gains Two. After the refresh it must sit between One and Photo, and One
        // must keep its read mark.
        web.pages["/news.xml"] = rssFeed("One", "Two")
        rss.refreshAll()
        stored.await { "\"title\":\"Two\"" in it }
        val refreshed = rss.itemsByFeed.await { it.getValue(news.id).map { i -> i.title } == listOf("One", "Two", "Photo") }
        // The item read before the refresh stays read.
        assertEquals(listOf(true, false, false), refreshed.getValue(news.id).map { it.isRead })

        // Unsubscribing drops both the feed and its items.
        rss.unsubscribe(news.id)
        rss.feeds.await { feeds -> feeds.none { it.id == news.id } }
        rss.itemsByFeed.await { news.id !in it }
    }

    @Test
    fun refreshingSeveralFeedsKeepsEachFeedsNewItems() = runBlocking<Unit> {
        // Twelve feeds are subscribed, and each is awaited until its items arrive, so the refresh
        // starts with all of them loaded.
        val feeds = (1..12).map { i ->
            web.pages["/f$i.xml"] = rssFeed("Old$i")
            rss.subscribe("${web.url}/f$i.xml").getOrThrow().also { feed -> rss.itemsByFeed.await { feed.id in it } }
        }
        (1..12).forEach { web.pages["/f$it.xml"] = rssFeed("New$it") }
        rss.refreshAll()
        SettingsStore.get().rssItemsJson.await { raw -> (1..12).all { "\"New$it\"" in raw } }
        // Index i belongs to feed i + 1. For example, the first feed must now start with New1.
        rss.itemsByFeed.await { byFeed -> feeds.withIndex().all { (i, feed) -> byFeed[feed.id]?.first()?.title == "New${i + 1}" } }
    }

    @Test
    fun mixesEnabledFeedsIntoTheTimelineAsRssPosts() = runBlocking<Unit> {
        val timeline = RSSTimelineStore.get()
        val news = rss.subscribe("${web.url}/news.xml").getOrThrow()
        val blog = rss.subscribe("${web.url}/blog.atom").getOrThrow()
        rss.itemsByFeed.await { it[news.id] != null && it[blog.id] != null }
        // Each change is read back before the next: the store's collector re-applies what it stored.
        val stored = SettingsStore.get().rssTimelineSettingsJson
        // Enables the news feed in the timeline.
        timeline.toggleFeed(news.id, true)
        stored.await { "\"enabled\":true" in it }
        timeline.setFrequency(news.id, Frequency.FREQUENT)
        stored.await { "FREQUENT" in it }
        timeline.setFrequency(blog.id, Frequency.RARE)
        val settings = timeline.settingsFlow.await { it.getFrequency(blog.id) == Frequency.RARE }
        // Only the news feed's id is compared, since other enabled ids may remain from earlier
        // tests.
        assertEquals(setOf(news.id), settings.getEnabledFeedIds().filter { it == news.id || it == blog.id }.toSet())
        // FREQUENT is expected to mean 5 items per hundred posts.
        assertEquals(5, settings.getFrequency(news.id).perHundredPosts)
        assertEquals(Frequency.RARE, settings.getFrequency(blog.id))
        // What is written is what a new store reads back.
        RSSTimelineStore.init(RuntimeEnvironment.getApplication())
        RSSTimelineStore.get().settingsFlow.await { it.isEnabled(news.id) && it.getFrequency(blog.id) == Frequency.RARE }

        // Asks for up to 10 items from the news feed alone. It holds only two, so both come back.
        val picked = rss.getRandomItems(10, setOf(news.id))
        assertEquals(setOf("One", "Photo"), picked.map { it.title }.toSet())
        // The post's time is in UTC on a device in another zone too.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Honolulu"))
        // finally restores the default zone even if itemToPost throws, so later tests keep the
        // original zone.
        val post = try { rss.itemToPost(picked.first { it.title == "One" }, news) } finally { TimeZone.setDefault(zone) }
        assertEquals("${web.url}/One", post.externalUri)
        // The author did is "rss:" plus the feed id, and the handle is the feed title without
        // spaces: "Local News" becomes "LocalNews".
        assertEquals("rss:${news.id}" to "LocalNews", post.authorDid to post.authorHandle)
        // The GMT pubDate comes out in UTC with milliseconds, unchanged by the device's zone.
        assertEquals("2025-06-02T10:00:00.000Z", post.indexedAt)
        // The post passes the RSS-only filter and fails the squads filter.
        assertTrue(FeedFilter.RSS_ONLY.matches(post) && !FeedFilter.SQUADS.matches(post))
    }
}
