/*
 * Checks how BskyPost turns app.bsky JSON into posts through three entry points: feed items, bare
 * post views and thread views. Each test builds its input by splicing fragments into the postView
 * template. The template fixes one author, one record, four counts and a viewer like, so
 * assertions on those fields trace back to it. The extra text is appended inside the post object
 * and the record text inside its record object, so each fragment must start with its own comma.
 */
package com.ixlerix.app.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BskyPostTest {
    /**
     * Parses the text and takes it as an object, so a test fails straight away if a fixture is not
     * a JSON object.
     */
    private fun obj(text: String) = Json.parseToJsonElement(text).jsonObject

    /**
     * The cid is derived from the uri as "cid-" plus the uri, which is why a non-reply's root
     * reference below is that pair. The display name is only spaces so that its dropping can be
     * checked.
     */
    private fun postView(uri: String, extra: String = "", record: String = "") = """
        {"uri":"$uri","cid":"cid-$uri","indexedAt":"2026-01-02T03:04:05Z",
         "author":{"did":"did:plc:alice","handle":"alice.test","displayName":"  ","avatar":"https://cdn/a.jpg"},
         "record":{"text":"hello","createdAt":"2026-01-02T03:04:00Z"$record},
         "replyCount":1,"repostCount":2,"likeCount":3,"quoteCount":4,
         "viewer":{"like":"at://me/app.bsky.feed.like/1"}$extra}
    """

    @Test
    fun timelinePageKeepsRepostsRepliesAndDropsBrokenItems() {
        // Five feed items in order: a repost, a reply, a pin, a post with no uri, and a reason
        // with no post. The last two must come back null and be dropped by mapNotNull. ${'$'} puts
        // a literal dollar into the raw string, since $type would otherwise be read as a template.
        val page = obj("""{"feed":[
            {"post":${postView("at://a/1")},"reason":{"${'$'}type":"app.bsky.feed.defs#reasonRepost","by":{"did":"did:plc:bob","handle":"bob.test"}}},
            {"post":${postView("at://a/2", record = ""","reply":{"root":{"uri":"at://a/0","cid":"c0"},"parent":{"uri":"at://a/1","cid":"c1"}}""")}},
            {"post":${postView("at://a/3")},"reason":{"${'$'}type":"app.bsky.feed.defs#reasonPin"}},
            {"post":{"cid":"no-uri"}},
            {"reason":{"${'$'}type":"app.bsky.feed.defs#reasonRepost"}}
        ]}""")
        val posts = page["feed"]!!.jsonArray.mapNotNull { BskyPost.fromFeedViewPost(it.jsonObject) }

        // Order is kept, and each id equals its post's uri.
        assertEquals(listOf("at://a/1", "at://a/2", "at://a/3"), posts.map { it.id })
        val repost = posts[0]
        assertEquals("bob.test", repost.reasonRepostByHandle)
        assertEquals("did:plc:bob", repost.reasonRepostByDid)
        assertNull("a blank display name is dropped", repost.authorDisplayName)
        assertEquals(listOf(1, 2, 3, 4), listOf(repost.replyCount, repost.repostCount, repost.likeCount, repost.quoteCount))
        assertEquals("at://me/app.bsky.feed.like/1", repost.viewerLikeUri)
        // A post that is not a reply still gets a root reference, made from its own uri and cid.
        assertEquals(unnamed.PostRef("at://a/1", "cid-at://a/1"), repost.replyRoot)

        val reply = posts[1]
        assertEquals("at://a/1", reply.replyParentUri)
        // For a reply, the root comes from record.reply.root rather than from the post itself, and
        // the parent uri comes from reply.parent.
        assertEquals(unnamed.PostRef("at://a/0", "c0"), reply.replyRoot)
        assertNull("a pin is not a repost", posts[2].reasonRepostByHandle)
    }

    @Test
    fun imagesWithAltTextKeepTheirListsAligned() {
        // Three images: one with thumb, alt and aspect ratio; one with only alt text; and a raw
        // blob with a zero height.
        val post = BskyPost.from(obj(postView("at://a/1", extra = ""","embed":{"${'$'}type":"app.bsky.embed.images#view","images":[
            {"thumb":"https://cdn/t1.jpg","alt":"a cat","aspectRatio":{"width":1600,"height":900}},
            {"alt":"no picture"},
            {"image":{"ref":{"${'$'}link":"bafyraw"}},"aspectRatio":{"width":10,"height":0}}
        ]}""")))!!
        // The alt-only entry has no thumb or blob, so it is skipped. The blob contributes its ref
        // link as the thumb. Alts follow the kept thumbs, so the skipped entry's text is gone and
        // the blob, which has no alt, gets an empty string.
        assertEquals(listOf("https://cdn/t1.jpg", "bafyraw"), post.imageThumbs)
        assertEquals(listOf("a cat", ""), post.imageAlts)
        // 1600 / 900 is about 1.778.
        assertEquals(1600f / 900f, post.imageAspects[0]!!.ratio, 0.001f)
        // The second kept image has a zero height, so its aspect is null.
        assertNull(post.imageAspects[1])
    }

    @Test
    fun linkCardVideoAndUntypedEmbeds() {
        val card = BskyPost.from(obj(postView("at://a/1", extra = ""","embed":{"${'$'}type":"app.bsky.embed.external#view",
            "external":{"uri":"https://example.com","title":"Example","description":"Desc","thumb":"https://cdn/th.jpg"}}""")))!!
        assertEquals(listOf("https://example.com", "Example", "Desc", "https://cdn/th.jpg"),
            listOf(card.externalUri, card.externalTitle, card.externalDescription, card.externalThumbUrl))

        val video = BskyPost.from(obj(postView("at://a/2", extra = ""","embed":{"${'$'}type":"app.bsky.embed.video#view",
            "playlist":"https://video/p.m3u8","thumbnail":"https://video/t.jpg","aspectRatio":{"width":16,"height":9}}""")))!!
        assertEquals("https://video/p.m3u8", video.videoPlaylistUrl)
        assertEquals("https://video/t.jpg", video.videoThumbUrl)
        assertEquals(16f, video.videoAspect!!.width)

        // An embed without a $type is not read as images, even though it carries an images array.
        val untyped = BskyPost.from(obj(postView("at://a/3", extra = ""","embed":{"images":[{"thumb":"x"}]}""")))!!
        assertEquals(emptyList<String>(), untyped.imageThumbs)
    }

    @Test
    fun quoteWithMediaAndFacets() {
        // Three facets: a complete one with a link, a mention and a tag; one whose byteStart is a
        // string; and one with no features. Only the first is expected to survive.
        val post = BskyPost.from(obj(postView("at://a/1",
            record = ""","facets":[
                {"index":{"byteStart":0,"byteEnd":5},"features":[{"${'$'}type":"app.bsky.richtext.facet#link","uri":"https://x.y"},
                    {"${'$'}type":"app.bsky.richtext.facet#mention","did":"did:plc:bob"},{"${'$'}type":"app.bsky.richtext.facet#tag","tag":"cats"}]},
                {"index":{"byteStart":"x"},"features":[]},
                {"index":{"byteStart":1,"byteEnd":2}}]""",
            extra = ""","embed":{"${'$'}type":"app.bsky.embed.recordWithMedia#view",
                "media":{"${'$'}type":"app.bsky.embed.images#view","images":[{"thumb":"https://cdn/m.jpg","alt":"m"}]},
                "record":{"record":{"${'$'}type":"app.bsky.embed.record#viewRecord","uri":"at://b/9","cid":"c9",
                    "author":{"handle":"bob.test","displayName":"Bob","avatar":"https://cdn/b.jpg"},
                    "value":{"text":"quoted"},
                    "embeds":[{"${'$'}type":"app.bsky.embed.external#view","external":{"uri":"https://q.link","title":"Q"}}]}}}""")))!!

        // For recordWithMedia, the images come from media and the quote comes from record.record.
        assertEquals(listOf("https://cdn/m.jpg"), post.imageThumbs)
        val quote = post.quote!!
        assertEquals("at://b/9", quote.uri)
        assertEquals("Bob", quote.authorName)
        assertEquals("https://cdn/b.jpg", quote.authorAvatar)
        assertEquals("quoted", quote.text)
        // The quote's external link is read from its own embeds array.
        assertEquals("https://q.link", quote.externalUri)

        // A single facet spanning bytes 0 to 5, with one link, one mention and one tag, each in
        // its own list.
        assertEquals(listOf(BskyFacet(0, 5, listOf("https://x.y"), listOf("did:plc:bob"), listOf("cats"))), post.facets)

        // A quoted record of type viewNotFound gives no quote rather than an empty one.
        val plainQuote = BskyPost.from(obj(postView("at://a/2", extra = ""","embed":{"${'$'}type":"app.bsky.embed.record#view",
            "record":{"${'$'}type":"app.bsky.embed.record#viewNotFound","uri":"at://gone"}}""")))!!
        assertNull(plainQuote.quote)
    }

    @Test
    fun threadViewUnwrapsThePost() {
        // A threadViewPost is unwrapped to its post, while a notFoundPost gives null.
        val thread = obj("""{"${'$'}type":"app.bsky.feed.defs#threadViewPost","post":${postView("at://a/1")},"replies":[]}""")
        assertEquals("at://a/1", BskyPost.fromThreadView(thread)!!.uri)
        assertNull(BskyPost.fromThreadView(obj("""{"${'$'}type":"app.bsky.feed.defs#notFoundPost","uri":"at://x"}""")))
    }
}
