/*
 * Drives the thread screen under Robolectric against the in-process Services, using a three-post
 * chain built in setUp. Bob's top post has a video. Bob's focused post replies to it and carries a
 * mention, a link and a YouTube card. Carol's labelled image post replies to the focused post.
 * Each test finds a post's row by its text, taps a control in it and waits for the composed tree
 * to settle. It then checks the count shown, the route and argument navigation reached, or the
 * record the server now holds as read back through the client.
 */
package com.ixlerix.app.ui.screens.timeline

import android.app.Application
import androidx.navigation.compose.composable
import com.ixlerix.app.model.BskyPost
import com.ixlerix.app.store.Services
import com.ixlerix.app.store.SettingsStore
import com.ixlerix.app.store.SquadStore
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.screens.NavScreen
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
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
class ThreadScreenTest {
    /**
     * Text of the focused post: the facet offsets are found in it, and row(text) uses it to find
     * that post's row.
     */
    private val text = "Hi @carol.test, see https://example.com/a"
    private lateinit var services: Services
    private lateinit var bob: String
    private lateinit var carol: String
    private lateinit var parent: String
    private lateinit var post: String
    private lateinit var shown: NavScreen
    /**
     * The composed tree and navigation controller of the current NavScreen, read again on each use
     * so they follow whatever shown holds.
     */
    private val screen get() = shown.root
    private val nav get() = shown.nav

    @Before
    fun setUp() {
        services = Services("alice.test")
        val server = services.bluesky
        bob = server.createAccount("bob.test", "bob-pass", "Bob")
        carol = server.createAccount("carol.test", "carol-pass", "Carol")
        val video = buildJsonObject {
            put("\$type", "app.bsky.embed.video")
            putJsonObject("video") { putJsonObject("ref") { put("\$link", "bafkvideo") } }
        }
        // Recorded first because record() puts this URI as the root of every reply, so both
        // replies below need it set.
        parent = record(bob, "The parent", embed = video)
        // The offsets are character indexes used as byte offsets, which agree only because the
        // text is ASCII. "@carol.test" is 11 characters, so the mention spans mention to mention +
        // 11, and the link runs to the end of the text.
        val mention = text.indexOf("@carol.test")
        val link = text.indexOf("https://")
        // Positional arguments: parent is the reply target, then the YouTube card, then null for
        // the label, so that the two facets land in the vararg.
        post = record(bob, text, parent, buildJsonObject {
            put("\$type", "app.bsky.embed.external")
            putJsonObject("external") { put("uri", "https://youtu.be/dQw4w9WgXcQ"); put("title", "Cat video"); put("description", "") }
        }, null, facet(mention, mention + 11, "mention", "did", carol), facet(link, text.length, "link", "uri", "https://example.com/a"))
        val image = buildJsonObject {
            put("\$type", "app.bsky.embed.images")
            putJsonArray("images") { addJsonObject { putJsonObject("image") { putJsonObject("ref") { put("\$link", "bafkimage") } }; put("alt", "A cat") } }
        }
        // Carol's reply to the focused post, self-labelled graphic-media, so its image starts
        // hidden behind a content warning.
        record(carol, "A reply", post, image, "graphic-media")

        val app = RuntimeEnvironment.getApplication()
        // Both stores are initialised against the Robolectric application before NavScreen
        // composes the thread, and the squad test reads SquadStore.get().
        SettingsStore.init(app)
        SquadStore.init(app)
        // Opens at the thread route for the focused post, and the thread composable reads that URI
        // back from the uri argument. The listed destinations are the routes the tests expect taps
        // to reach.
        shown = NavScreen(Dest.Thread.go(post), listOf(Dest.Profile, Dest.Composer, Dest.Browser, Dest.VideoPlayer, Dest.YouTube)) { nav ->
            composable(Dest.Thread.route) { ThreadScreen(it.arguments!!.getString("uri")!!, nav) }
        }
        // Waits for Carol's reply, the deepest post, so each test starts once the thread has
        // loaded down to it.
        waitFor { screen.find("A reply") != null }
    }

    @After
    fun tearDown() = services.stop()

    /**
     * One rich-text facet: the index range plus a single feature whose type ends in #kind and
     * which holds value under key, e.g. kind mention with key did.
     */
    private fun facet(start: Int, end: Int, kind: String, key: String, value: String) = buildJsonObject {
        putJsonObject("index") { put("byteStart", start); put("byteEnd", end) }
        putJsonArray("features") { add(buildJsonObject { put("\$type", "app.bsky.richtext.facet#$kind"); put(key, value) }) }
    }

    /**
     * Blocks on the client for the post's content ID, against which the composer's cid arguments
     * are checked.
     */
    private fun cid(uri: String) = runBlocking { services.client.getPostCid(uri).getOrThrow() }

    /**
     * Writes a post as did. With replyTo set, the root is always the parent field and the parent
     * is replyTo. A label goes in as a list of self-label values.
     */
    private fun record(did: String, text: String, replyTo: String? = null, embed: JsonObject? = null, label: String? = null, vararg facets: JsonObject) =
        services.record(did, "app.bsky.feed.post") {
            put("text", text)
            if (replyTo != null) putJsonObject("reply") { put("root", services.ref(parent)); put("parent", services.ref(replyTo)) }
            if (embed != null) put("embed", embed)
            if (facets.isNotEmpty()) putJsonArray("facets") { facets.forEach { add(it) } }
            if (label != null) putJsonObject("labels") { putJsonArray("values") { addJsonObject { put("val", label) } } }
        }

    private fun waitFor(done: () -> Boolean) = shown.waitFor(done)

    /** The row of the post that shows [text]: the nearest node above it with an action row. */
    private fun row(text: String) = generateSequence(screen.find(text)) { it.parent }.first { it.find("Reply") != null }

    /** The count beside the action button described [description] in the row showing [text]. */
    private fun count(text: String, description: String) = row(text).find(description)?.parent?.parent?.children?.get(1)?.text

    /**
     * Reads the post back from the server's thread view rather than the screen, so assertions
     * check what was stored. Throws if that URI is not in the thread.
     */
    private fun server(uri: String): BskyPost = runBlocking { services.client.getPostThread(uri).getOrThrow().first { it.uri == uri } }

    private val route get() = shown.route

    private fun arg(name: String) = shown.arg(name)

    /** Taps [target] in the row showing [text], checks the route it opens, and goes back to the thread. */
    private fun opens(text: String, target: String, expected: Dest, name: String, value: String) {
        row(text).tap(target)
        // The argument is read only after navigation has reached the expected destination.
        waitFor { route == expected.route }
        assertEquals(value, arg(name))
        // Goes back and waits for the thread to show again, so the next call can find its rows.
        nav.popBackStack()
        waitFor { screen.find("A reply") != null }
    }

    /** Picks [choice] from the focused post's repost menu. */
    private fun repostMenu(choice: String) {
        row(text).tap("Repost or quote")
        // The menu counts as open once its Quote post item shows. The choice is then looked up
        // from the row again.
        waitFor { screen.find("Quote post") != null }
        row(text).tap(choice)
    }

    @Test
    fun showsTheParentThePostAndItsReplies() {
        val dump = screen.dump()
        // Quoting matches only nodes whose whole text is the string. A missing post gives -1 and
        // fails the all check, and sorted indexes mean the order is parent, focused post, reply.
        val order = listOf("The parent", text, "A reply").map { dump.indexOf("\"$it\"") }
        assertTrue(dump, order.all { it >= 0 } && order == order.sorted())
    }

    @Test
    fun likeAndUnlikeChangeTheCountAndTheServersRecord() {
        row("The parent").tap("Like")
        // After liking, the button's description becomes Unlike and the count beside it reads 1,
        // so the count is read beside Unlike here and beside Like after undoing.
        waitFor { count("The parent", "Unlike") == "1" }
        assertNotNull(server(parent).viewerLikeUri)
        assertEquals(1, server(parent).likeCount)
        row("The parent").tap("Unlike")
        waitFor { count("The parent", "Like") == "0" }
        assertNull(server(parent).viewerLikeUri)
        assertEquals(0, server(parent).likeCount)
    }

    @Test
    fun repostAndUndoChangeTheCountAndTheServersRecord() {
        // The button keeps the description Repost or quote after reposting, so the count is read
        // beside it both times.
        repostMenu("Repost")
        waitFor { count(text, "Repost or quote") == "1" }
        assertEquals(1, server(post).repostCount)
        repostMenu("Undo repost")
        waitFor { count(text, "Repost or quote") == "0" }
        assertNull(server(post).viewerRepostUri)
        assertEquals(0, server(post).repostCount)
    }

    @Test
    fun replyAndQuoteOpenTheComposerWithThePost() {
        row(text).tap("Reply")
        waitFor { route == Dest.Composer.route }
        // For a reply to the focused post, reply is the post itself, root is the thread's top post
        // and the handle is its author Bob's.
        assertEquals(listOf(post, cid(post), parent, cid(parent), "bob.test"), listOf("replyUri", "replyCid", "rootUri", "rootCid", "replyHandle").map(::arg))
        nav.popBackStack()
        waitFor { screen.find("A reply") != null }
        repostMenu("Quote post")
        waitFor { route == Dest.Composer.route }
        // A quote carries only quoteUri, and replyUri reads as null.
        assertEquals(listOf(post, null), listOf(arg("quoteUri"), arg("replyUri")))
    }

    @Test
    fun linksMentionsAuthorsVideosAndYouTubeLinksOpenTheirRoutes() {
        opens(text, "https://example.com/a", Dest.Browser, "url", "https://example.com/a")
        // The mention facet opens Carol's profile by her DID, as does her name in the reply's row.
        opens(text, "@carol.test", Dest.Profile, "actor", carol)
        opens("A reply", "Carol", Dest.Profile, "actor", carol)
        // Tapping the card's title opens the YouTube route with the ID taken from the youtu.be
        // link.
        opens(text, "Cat video", Dest.YouTube, "videoId", "dQw4w9WgXcQ")
        // The parent's video must be tapped first to reveal its Full screen control. The expected
        // URL is the playlist URL the server reports for that post.
        row("The parent").tap("Video")
        waitFor { screen.find("Full screen") != null }
        opens("The parent", "Full screen", Dest.VideoPlayer, "url", server(parent).videoPlaylistUrl!!)
    }

    @Test
    fun labelledImagesStayHiddenUntilShownAndOpenFullScreen() {
        // The alt text is not in the tree while the label hides the image.
        assertNull(screen.find("A cat"))
        row("A reply").tap("Content warning: graphic-media. Tap to show")
        waitFor { screen.find("A cat") != null }
        // Tapping the image opens a viewer whose Close control dismisses it.
        screen.tap("A cat")
        waitFor { screen.find("Close") != null }
        screen.tap("Close")
        waitFor { screen.find("Close") == null }
    }

    @Test
    fun addingTheAuthorToASquadMakesThemAMember() {
        val store = SquadStore.get()
        runBlocking {
            // SquadStore keeps squads between tests, so every squad is deleted and one is made,
            // which single() below relies on.
            store.load()
            store.squads.value.forEach { store.deleteSquad(it.id) }
            store.createSquad("Friends", "⭐️", null)
        }
        row("A reply").tap("More options")
        waitFor { screen.find("Add to squad") != null }
        row("A reply").tap("Add to squad")
        waitFor { screen.find("⭐️ Friends") != null }
        screen.tap("⭐️ Friends")
        // Done when the only squad's members are exactly Carol, the reply's author.
        waitFor { store.squads.value.single().members.map { it.did } == listOf(carol) }
    }
}
