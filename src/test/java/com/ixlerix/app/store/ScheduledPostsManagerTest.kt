/*
 * Tests ScheduledPostsManager, which keeps posts to be published later in its posts flow. The
 * first test schedules a post, reloads, deletes it and reloads again, all without a backend. The
 * second starts the Services harness, schedules one post due in a second and one a week away, and
 * waits for the manager itself to publish the first while the second stays pending. SettingsStore
 * is initialised before each test, ahead of the manager's own init.
 */
package com.ixlerix.app.store

import com.ixlerix.app.model.ReplyRef
import java.time.Instant
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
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
class ScheduledPostsManagerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        SettingsStore.init(app)
    }

    @Test
    fun scheduledPostsAreListedAndDeleted() = runBlocking<Unit> {
        ScheduledPostsManager.init(app)
        val m = ScheduledPostsManager.get()
        // An hour ahead, so the post stays pending for the whole test.
        val at = Instant.now().plusSeconds(3600)
        m.schedule("later", at)
        // A newly scheduled post is appended at the end of posts.
        val post = m.posts.value.last()
        // scheduledAt holds the Instant's ISO-8601 text, and a new post starts out pending.
        assertEquals("later" to at.toString(), post.text to post.scheduledAt)
        assertEquals("pending", post.status)
        // load returns with what is stored.
        withTimeout(10_000) { m.load() }
        assertTrue(m.posts.value.any { it.id == post.id })
        m.delete(post.id)
        m.load()
        assertTrue(m.posts.value.none { it.id == post.id })
    }

    @Test
    fun aDuePostIsPublishedWhileTheAppRuns() = runBlocking<Unit> {
        // The harness is stopped in finally, so it is stopped even when an assertion fails.
        val services = Services("poster.test")
        try {
            ScheduledPostsManager.init(app)
            val m = ScheduledPostsManager.get()
            // A reply quoting its parent: its embed and reply are published with it.
            val quoted = services.post(services.bluesky.createAccount("quoted.test", "pass"), "Quoted")
            // A record embed whose record is the reference returned for the quoted post, which
            // carries its cid.
            val quote = buildJsonObject { put("\$type", "app.bsky.embed.record"); put("record", services.ref(quoted)) }
            val cid = services.ref(quoted)["cid"]!!.jsonPrimitive.content
            // The quoted post serves as both root and parent of the reply, each with the same cid.
            m.schedule("in a second", Instant.now().plusSeconds(1), quote.toString(), ReplyRef(quoted, cid, quoted, cid))
            m.schedule("next week", Instant.now().plusSeconds(7 * 86_400))
            // The two newest entries, in the order they were scheduled.
            val (due, later) = m.posts.value.takeLast(2)
            // Waits up to 15 seconds for the due post's status to become posted.
            m.posts.await(15_000) { posts -> posts.any { it.id == due.id && it.status == "posted" } }
            assertEquals("pending", m.posts.value.single { it.id == later.id }.status)
            // The author feed must hold exactly one post: the due text, quoting and replying to
            // the same post. The week-away post must not be there.
            val published = services.client.getAuthorFeed(services.did).getOrThrow().posts
            assertEquals(listOf(Triple("in a second", quoted, quoted)), published.map { Triple(it.text, it.quote?.uri, it.replyParentUri) })
        } finally {
            services.stop()
        }
    }
}
