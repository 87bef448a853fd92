/*
 * Tests BskyClient against an in-process BlueskyServer fixture whose URL reaches the client
 * through the ixlerix.bsky.url system property. setUp starts the server, creates alice and bob,
 * and initializes the singleton client; tearDown stops the server and clears the property. The
 * post, record and ref helpers write straight to the server, not through the client, so tests can
 * prepare posts, reposts, likes, follows and lists by other accounts and then check what the
 * client reads back. The tests cover sign-in, session restore and refresh, posting with facets and
 * embeds, timeline paging, profile counts, saved feeds, notifications and search.
 */
package com.ixlerix.app.api

import android.app.Application
import com.ixlerix.app.model.ReplyRef
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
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
import standin.bluesky.BlueskyServer

/**
 * A plain Application replaces the app's own, so the app's startup does not run and the only
 * singleton initialized is the client under test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BskyClientTest {
    private lateinit var server: BlueskyServer
    private lateinit var client: BskyClient
    private lateinit var alice: String
    private lateinit var bob: String

    @Before
    fun setUp() {
        server = BlueskyServer().start()
        // The property is set before BskyClient.init below, so the client created there can pick
        // up the fixture's URL.
        System.setProperty("ixlerix.bsky.url", server.url)
        // createAccount returns the new account's DID. Bob also gets the display name "Bob".
        alice = server.createAccount("alice.test", "alice-app-pass")
        bob = server.createAccount("bob.test", "bob-pass", "Bob")
        BskyClient.init(RuntimeEnvironment.getApplication())
        client = BskyClient.get()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("ixlerix.bsky.url")
    }

    /**
     * signIn returns null on success and an error message otherwise, so asserting null checks that
     * the sign-in worked.
     */
    private fun signedIn() = runBlocking { assertNull(client.signIn("alice.test", "alice-app-pass")) }

    /**
     * The extra pairs are added after the fixed fields, so they can add fields such as reply or
     * facets and can also replace type, text or createdAt.
     */
    private fun post(did: String, text: String, vararg extra: Pair<String, JsonElement>): String =
        server.createRecord(did, "app.bsky.feed.post", buildJsonObject {
            put("\$type", "app.bsky.feed.post")
            put("text", text)
            put("createdAt", java.time.Instant.now().toString())
            extra.forEach { (k, v) -> put(k, v) }
        })

    /**
     * Strings and JSON objects are stored as they are; any other value is stored as its
     * toString(), so an Int 3 becomes "3".
     */
    private fun record(did: String, collection: String, vararg fields: Pair<String, Any>) =
        server.createRecord(did, collection, buildJsonObject {
            put("\$type", collection)
            put("createdAt", java.time.Instant.now().toString())
            fields.forEach { (k, v) ->
                when (v) {
                    is String -> put(k, v)
                    is JsonObject -> put(k, v)
                    else -> put(k, v.toString())
                }
            }
        })

    /**
     * The cid is looked up through the client, so this needs a signed-in, reachable client and
     * throws if the lookup fails.
     */
    private fun ref(uri: String) = buildJsonObject { put("uri", uri); put("cid", runBlocking { client.getPostCid(uri).getOrThrow() }) }

    @Test
    fun signInWithTheRightPasswordAWrongOneAndAnEmptyHandle() = runBlocking {
        // A wrong password gives an error message and leaves the client signed out.
        assertEquals("Invalid identifier or password", client.signIn("alice.test", "nope"))
        assertFalse(client.isAuthenticated)
        // An all-blank handle is rejected with its own message, while the handle on the next line
        // has surrounding spaces and still signs in, so the client trims the handle before using
        // it.
        assertEquals("Handle and app password are required", client.signIn("   ", "alice-app-pass"))
        assertNull(client.signIn(" alice.test ", "alice-app-pass"))
        assertTrue(client.isAuthenticated)
        assertEquals("alice.test", client.handle)
        assertEquals(alice, client.currentDid)
    }

    @Test
    fun sessionIsRestoredAtStartRefreshedWhenExpiredAndGoneAfterSignOut() = runBlocking {
        signedIn()
        // A new init stands in for an app restart. The stored session is not authenticated until
        // ensureFreshToken restores it.
        BskyClient.init(RuntimeEnvironment.getApplication())
        val restarted = BskyClient.get()
        assertFalse(restarted.isAuthenticated)
        assertTrue(restarted.ensureFreshToken())
        assertEquals(alice, restarted.currentDid)
        assertEquals("alice.test", restarted.handle)

        // The server says the token expired: the call refreshes once and goes through.
        server.clock = { System.currentTimeMillis() + 3 * 3_600_000L }
        assertEquals("bob.test", restarted.getProfile(bob).getOrThrow().handle)

        // A token already expired here: callers that ask at once share one refresh.
        server.clock = System::currentTimeMillis
        // A lifetime of 0 makes the token issued by the next signIn expire at once. Restoring 7200
        // afterwards means the refreshed token stays valid.
        server.accessTtlSeconds = 0
        assertNull(restarted.signIn("alice.test", "alice-app-pass"))
        server.accessTtlSeconds = 7200
        // Four concurrent callers on one runBlocking thread interleave at their suspension points.
        // Getting only one distinct token back shows that they shared a single refresh.
        val tokens = coroutineScope { List(4) { async { restarted.freshAccessJwt() } }.awaitAll() }
        assertEquals(1, tokens.toSet().size)

        restarted.signOut()
        assertFalse(restarted.isAuthenticated)
        // Signing out clears the handle to an empty string, and after the next init no stored
        // session remains to refresh.
        assertEquals("", restarted.handle)
        BskyClient.init(RuntimeEnvironment.getApplication())
        assertFalse(BskyClient.get().ensureFreshToken())
    }

    @Test
    fun postReplyQuoteImageAndLinkCard() = runBlocking {
        signedIn()
        // One text carries a link, a mention and a hashtag, so the client has to produce all three
        // kinds of facet.
        val rootUri = client.createPost("Cats at https://example.com/a, ask @bob.test #caturday").getOrThrow()
        val root = client.getPostThread(rootUri).getOrThrow().single()
        val facets = root.facets
        assertEquals(listOf("https://example.com/a"), facets.flatMap { it.links })
        assertEquals(listOf(bob), facets.flatMap { it.mentions })
        assertEquals(listOf("caturday"), facets.flatMap { it.tags })
        val link = facets.first { it.links.isNotEmpty() }
        // byteStart and byteEnd are offsets into the UTF-8 bytes, not character indexes, so
        // slicing the encoded text must give the URL back exactly.
        assertEquals("https://example.com/a", root.text.toByteArray().copyOfRange(link.byteStart, link.byteEnd).decodeToString())

        val rootCid = client.getPostCid(rootUri).getOrThrow()
        // The reply uses the root post as both root and parent, so the thread fetched from the
        // root lists the root first and then the reply.
        val replyUri = client.createPost("Indeed", ReplyRef(rootUri, rootCid, rootUri, rootCid)).getOrThrow()
        assertEquals(listOf(rootUri, replyUri), client.getPostThread(rootUri).getOrThrow().map { it.uri })

        // The quote embeds a strong reference, meaning both the URI and the cid. The thread view
        // exposes it as quote.uri.
        val quoteUri = client.createPost("Look", embed = buildJsonObject {
            put("\$type", "app.bsky.embed.record")
            put("record", ref(rootUri))
        }).getOrThrow()
        assertEquals(rootUri, client.getPostThread(quoteUri).getOrThrow().single().quote!!.uri)

        // The PNG signature followed by three arbitrary bytes is enough to round-trip, because the
        // test compares bytes and never decodes them.
        val png = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 1, 2, 3)
        val blob = client.uploadBlob(png, "image/png").getOrThrow()
        val imageUri = client.createPost("Pic", embed = buildJsonObject {
            put("\$type", "app.bsky.embed.images")
            putJsonArray("images") { add(buildJsonObject { put("image", blob); put("alt", "a pixel") }) }
        }).getOrThrow()
        val image = client.getPostThread(imageUri).getOrThrow().single()
        assertEquals(listOf("a pixel"), image.imageAlts)
        // The thumbnail URL must serve back exactly the bytes that were uploaded.
        assertEquals(png.toList(), java.net.URL(image.imageThumbs.single()).readBytes().toList())

        // Port 0 gives a free port, and the card's expected thumbUrl is built from that port.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        page.createContext("/article") {
            // Both og:title and a plain title are present, and og:title wins, with &amp; decoded.
            // The og:image is relative and must come back resolved against the page's URL.
            val html = """<html><head><title>Plain title</title><meta content="Card &amp; title" property="og:title">
                <meta property="og:description" content="What it says"><meta property="og:image" content="/thumb.jpg"></head></html>"""
            // A length of 0 makes the server send the body chunked, so the client cannot rely on a
            // Content-Length.
            it.sendResponseHeaders(200, 0)
            it.responseBody.use { out -> out.write(html.toByteArray()) }
        }
        page.start()
        try {
            val url = "http://127.0.0.1:${page.address.port}/article"
            val card = client.fetchLinkCard(url).getOrThrow()
            assertEquals("Card & title", card.title)
            assertEquals("What it says", card.description)
            assertEquals("http://127.0.0.1:${page.address.port}/thumb.jpg", card.thumbUrl)
            // No context is registered for /missing, so the server returns 404 and the result is a
            // failure.
            assertTrue(client.fetchLinkCard("http://127.0.0.1:${page.address.port}/missing").isFailure)
        } finally {
            page.stop(0)
        }
    }

    @Test
    fun timelineShowsFollowedAccountsAndPagesByCursorAndAuthorFeed() = runBlocking {
        signedIn()
        val carol = server.createAccount("carol.test", "carol-pass")
        // Carol's first post predates alice's follow of bob and is never reposted, so it must not
        // appear on the timeline at all.
        val bobPosts = List(3) { post(bob, "bob $it") }
        post(carol, "carol, not followed")
        client.follow(bob).getOrThrow()
        // Carol's second post is created last and is reposted by bob, which makes it the newest
        // entry on the timeline.
        val reposted = post(carol, "carol, reposted by bob")
        record(bob, "app.bsky.feed.repost", "subject" to ref(reposted))

        val first = client.getTimeline(limit = 2).getOrThrow()
        assertEquals(2, first.posts.size)
        assertEquals(reposted, first.posts[0].uri)
        assertEquals("bob.test", first.posts[0].reasonRepostByHandle)
        val rest = client.getTimeline(first.cursor, 10).getOrThrow()
        // The first page holds the repost followed by "bob 2", and the second page holds "bob 1"
        // and "bob 0". Bob's posts therefore come newest first, with nothing missing or repeated
        // across the cursor.
        assertEquals(bobPosts.reversed(), (first.posts.drop(1) + rest.posts).map { it.uri })
        // A null cursor on the last page means there are no more pages.
        assertNull(rest.cursor)

        // Bob's author feed also contains his repost, so only the three entries without a repost
        // reason are his own posts.
        assertEquals(3, client.getAuthorFeed("bob.test").getOrThrow().posts.count { it.reasonRepostByHandle == null })
    }

    @Test
    fun profileCountsFollowStateLikesAndReposts() = runBlocking {
        signedIn()
        val postUri = post(bob, "like me")
        val follow = client.follow(bob).getOrThrow()
        val profile = client.getProfile("bob.test").getOrThrow()
        // Alice is bob's only follower, bob follows nobody, and he has the one post made above,
        // which gives the counts 1, 0 and 1.
        assertEquals(listOf(1, 0, 1), listOf(profile.followersCount, profile.followsCount, profile.postsCount))
        // viewerFollowing holds the URI of alice's follow record, which is the same URI that
        // unfollow takes.
        assertEquals(follow, profile.viewerFollowing)
        client.unfollow(follow).getOrThrow()
        assertNull(client.getProfile(bob).getOrThrow().viewerFollowing)

        val cid = client.getPostCid(postUri).getOrThrow()
        val like = client.likePost(postUri, cid).getOrThrow()
        val repost = client.repostPost(postUri, cid).getOrThrow()
        val liked = client.getPostThread(postUri).getOrThrow().single()
        // After one like and one repost the counts are 1 and 1, and the viewer fields carry the
        // URIs of those records so they can be undone.
        assertEquals(listOf(1, 1), listOf(liked.likeCount, liked.repostCount))
        assertEquals(listOf(like, repost), listOf(liked.viewerLikeUri, liked.viewerRepostUri))
        client.unlikePost(like).getOrThrow()
        client.unrepostPost(repost).getOrThrow()
        val undone = client.getPostThread(postUri).getOrThrow().single()
        assertEquals(listOf(0, 0), listOf(undone.likeCount, undone.repostCount))
        assertNull(undone.viewerLikeUri)
    }

    @Test
    fun savedFeedsGeneratorsListsAndHandles() = runBlocking {
        signedIn()
        val generator = record(bob, "app.bsky.feed.generator", "did" to "did:web:feeds.test",
            "displayName" to "Cat Feed", "description" to "All about cats", "query" to "cats")
        record(bob, "app.bsky.feed.generator", "did" to "did:web:feeds.test", "displayName" to "Dogs", "query" to "dogs")
        post(bob, "I like cats")
        post(bob, "I like dogs")

        // A fresh account has one saved feed, the timeline.
        assertEquals(listOf("timeline"), client.getSavedFeeds().getOrThrow().map { it.type })
        client.pinSavedFeed(generator, "feed").getOrThrow()
        // Pinning adds the generator as a second saved entry, and both entries are pinned.
        assertEquals(listOf(true, true), client.getSavedFeeds().getOrThrow().map { it.pinned })
        client.unpinSavedFeed(generator).getOrThrow()
        val saved = client.getSavedFeeds().getOrThrow()
        // Unpinning keeps the generator saved and only clears its pinned flag.
        assertEquals(listOf(true, false), saved.map { it.pinned })
        client.updateSavedFeeds(saved.reversed()).getOrThrow()
        // The update writes the list in the given order. The timeline entry's value is
        // "following".
        assertEquals(listOf(generator, "following"), client.getSavedFeeds().getOrThrow().map { it.value })

        assertEquals("Cat Feed", client.getFeedGenerators(listOf(generator)).getOrThrow().single().displayName)
        assertEquals(listOf("I like cats"), client.getFeed(generator).getOrThrow().posts.map { it.text })
        assertEquals(2, client.getSuggestedFeeds().getOrThrow().feeds.size)
        // The search "cat" matches "Cat Feed" and not "Dogs".
        assertEquals(listOf("Cat Feed"), client.searchFeedGenerators("cat").getOrThrow().feeds.map { it.displayName })

        // A curation list with bob as its only member. Its feed is bob's two posts.
        val list = record(alice, "app.bsky.graph.list", "name" to "Pals", "purpose" to "app.bsky.graph.defs#curatelist")
        record(alice, "app.bsky.graph.listitem", "subject" to bob, "list" to list)
        val meta = client.getListMeta(list).getOrThrow()
        assertEquals(listOf("Pals", "1"), listOf(meta.name, meta.itemCount.toString()))
        assertEquals(2, client.getFeed(list).getOrThrow().posts.size)

        // A leading @ is accepted and stripped before the handle is resolved.
        assertEquals(bob, client.resolveHandle("@bob.test").getOrThrow())
        assertEquals("Unable to resolve handle", client.resolveHandle("nobody.test").exceptionOrNull()!!.message)
    }

    @Test
    fun notificationsForLikesRepostsFollowsRepliesAndMentionsAndSearch() = runBlocking {
        signedIn()
        val mine = client.createPost("My cats post").getOrThrow()
        record(bob, "app.bsky.feed.like", "subject" to ref(mine))
        record(bob, "app.bsky.feed.repost", "subject" to ref(mine))
        record(bob, "app.bsky.graph.follow", "subject" to alice)
        // The reply points at alice's post as both root and parent, which produces the "reply"
        // notification.
        post(bob, "Nice", "reply" to buildJsonObject { put("root", ref(mine)); put("parent", ref(mine)) })
        post(bob, "Hi @alice.test", "facets" to buildJsonArray {
            add(buildJsonObject {
                // "Hi " is three bytes and "@alice.test" is eleven, so the mention covers bytes 3
                // to 14.
                putJsonObject("index") { put("byteStart", 3); put("byteEnd", 14) }
                putJsonArray("features") { add(buildJsonObject { put("\$type", "app.bsky.richtext.facet#mention"); put("did", alice) }) }
            })
        })
        val notes = client.getNotifications().getOrThrow().notifications
        assertEquals(setOf("like", "repost", "follow", "reply", "mention"), notes.map { it.reason }.toSet())
        assertTrue(notes.all { it.author.handle == "bob.test" })
        assertEquals(mine, notes.first { it.reason == "like" }.reasonSubjectUri)

        // "bo" matches bob.test by prefix, and alice.test does not match.
        assertEquals(listOf("bob.test"), client.searchActors("bo").getOrThrow().actors.map { it.handle })
        // The query "CATS" finds "My cats post", so post search ignores case.
        assertEquals(listOf(mine), client.searchPosts("CATS").getOrThrow().posts.map { it.uri })
    }
}
