/*
 * Checks the JSON factories for notifications, profiles, feed generators and lists. It covers
 * which notifications are rejected, how a notification's record is wrapped as a post, and what
 * defaults apply when profile, generator or list fields are absent or have the wrong type.
 */
package com.ixlerix.app.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ParsersTest {
    private fun obj(text: String) = Json.parseToJsonElement(text).jsonObject

    private val author = """{"did":"did:plc:bob","handle":"bob.test","displayName":"Bob"}"""

    @Test
    fun notificationsKeepCompleteEntriesAndWrapTheirRecord() {
        // A like notification whose record has empty text and whose subject is a post of the
        // viewer's.
        val like = BskyNotification.from(obj("""{"uri":"at://bob/like/1","cid":"c1","reason":"like","isRead":true,
            "indexedAt":"2026-01-01T00:00:00Z","author":$author,"reasonSubject":"at://me/post/1",
            "record":{"text":"","createdAt":"2026-01-01T00:00:00Z"}}"""))!!
        assertEquals("like", like.reason)
        assertTrue(like.isRead)
        assertEquals("bob.test", like.author.handle)
        assertEquals("at://me/post/1", like.reasonSubjectUri)
        // reasonPost is built from the notification's own record and author, so its handle is the
        // liker's.
        assertEquals("bob.test", like.reasonPost!!.authorHandle)

        // No isRead field reads as false.
        val reply = BskyNotification.from(obj("""{"uri":"at://bob/post/2","cid":"c2","reason":"reply","author":$author,
            "record":{"text":"hi there"}}"""))!!
        assertFalse(reply.isRead)
        assertEquals("hi there", reply.reasonPost!!.text)

        // A null uri, or a missing author, makes the whole notification null.
        assertNull(BskyNotification.from(obj("""{"uri":null,"cid":"c","reason":"like","author":$author}""")))
        assertNull(BskyNotification.from(obj("""{"uri":"u","cid":"c","reason":"like"}""")))
    }

    @Test
    fun profileCountsViewerStateAndDisplayName() {
        // The display name is a single space, so displayOrHandle falls back to the handle. The
        // label without a val is skipped.
        val p = BskyProfile.from(obj("""{"did":"did:plc:bob","handle":"bob.test","displayName":" ",
            "followersCount":10,"followsCount":3,"postsCount":7,
            "viewer":{"following":"at://me/follow/1","followedBy":"at://bob/follow/2","muted":true},
            "labels":[{"val":"bot"},{"src":"x"}]}"""))
        assertEquals(listOf(10, 3, 7), listOf(p.followersCount, p.followsCount, p.postsCount))
        assertEquals("at://me/follow/1", p.viewerFollowing)
        assertTrue(p.viewerMuted)
        assertEquals("bob.test", p.displayOrHandle)
        assertEquals(listOf("bot"), p.labels)

        // Even an empty object yields a profile; absent viewer fields read as null.
        val bare = BskyProfile.from(obj("{}"))
        assertEquals("", bare.did)
        assertNull(bare.viewerFollowing)
    }

    @Test
    fun feedGeneratorsAndLists() {
        val gen = BskyFeedGenerator.from(obj("""{"uri":"at://did:plc:f/app.bsky.feed.generator/cats","cid":"c","did":"did:web:f",
            "displayName":"Cats","likeCount":42,"viewer":{"like":"at://me/like/9"}}"""))
        assertEquals("Cats", gen.displayName)
        assertEquals(42, gen.likeCount)
        assertEquals("at://me/like/9", gen.viewerLiked)
        assertNull(gen.description)

        // itemCount is taken from listItemCount, so 12 is expected here and not the itemCount
        // field's 5.
        val list = BskyList.from(obj("""{"uri":"at://l","cid":"c","name":"Friends","purpose":"app.bsky.graph.defs#curatelist",
            "itemCount":5,"listItemCount":12}"""))
        assertEquals("Friends", list.name)
        assertEquals(12, list.itemCount)
        // A non-numeric listItemCount gives 0.
        assertEquals(0, BskyList.from(obj("""{"listItemCount":"many"}""")).itemCount)
    }
}
