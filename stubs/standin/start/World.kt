// The start's data file read into the Bluesky stand-in: accounts (handle, password, display name, bio, and
// a DID for a well-known account), follows and likes (pairs of handles, or of a handle and a post's id),
// posts (by handle, with an id that is its record key, so at://HANDLE/app.bsky.feed.post/ID names it, and
// that replies, likes and quotes name; maybe a link card {uri, title, description}, a video's blob cid and
// self-labels such as "graphic-media") and feed generators (a name, the search query that makes the feed,
// and a record key for a well-known feed such as Bluesky's Discover). What another device synced, per
// handle ({"appearance": VALUE, "squads": VALUE, "tagGroups": VALUE}, as the app posts each), goes to the
// backend stand-in. Its YouTube channels are the YouTube stand-in's.
package standin.start

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import standin.backend.BackendServer
import standin.bluesky.BlueskyServer
import java.time.Instant

object World {
    fun load(server: BlueskyServer, backend: BackendServer, text: String) {
        val world = Json.parseToJsonElement(text).jsonObject
        fun list(key: String) = (world[key] as? JsonArray).orEmpty().map { it.jsonObject }
        fun JsonObject.str(key: String) = this[key]?.jsonPrimitive?.content
        fun pairs(key: String) = (world[key] as? JsonArray).orEmpty().map { pair -> pair.jsonArray.map { it.jsonPrimitive.content } }
        val dids = HashMap<String, String>()
        list("accounts").forEach { account ->
            val did = server.createAccount(account.str("handle")!!, account.str("password")!!, account.str("displayName"), account.str("did"))
            if (account.str("description") != null) server.putProfile(did, account.str("displayName"), account.str("description"))
            dids[account.str("handle")!!] = did
        }
        val posts = HashMap<String, String>()
        val roots = HashMap<String, String>()
        val posted = list("posts")
        fun ref(id: String) = buildJsonObject { put("uri", posts.getValue(id)); put("cid", server.cid(posts.getValue(id))!!) }
        fun record(type: String, fields: JsonObjectBuilder.() -> Unit) = buildJsonObject {
            put("\$type", type)
            put("createdAt", Instant.now().toString())
            fields()
        }
        pairs("follows").forEach { (from, to) ->
            server.createRecord(dids.getValue(from), "app.bsky.graph.follow", record("app.bsky.graph.follow") { put("subject", dids.getValue(to)) })
        }
        posted.forEachIndexed { index, post ->
            posts[post.str("id")!!] = server.createRecord(dids.getValue(post.str("by")!!), "app.bsky.feed.post", record("app.bsky.feed.post") {
                put("text", post.str("text")!!)
                put("createdAt", Instant.now().minusSeconds(60L * (posted.size - index)).toString())
                post.str("replyTo")?.let { parent ->
                    roots[post.str("id")!!] = roots[parent] ?: parent
                    putJsonObject("reply") {
                        put("root", ref(roots[parent] ?: parent))
                        put("parent", ref(parent))
                    }
                }
                (post["link"] as? JsonObject)?.let { link ->
                    putJsonObject("embed") { put("\$type", "app.bsky.embed.external"); put("external", link) }
                }
                post.str("video")?.let { cid ->
                    putJsonObject("embed") {
                        put("\$type", "app.bsky.embed.video")
                        putJsonObject("video") { put("\$type", "blob"); putJsonObject("ref") { put("\$link", cid) }; put("mimeType", "video/mp4") }
                    }
                }
                post.str("quotes")?.let { quoted ->
                    putJsonObject("embed") { put("\$type", "app.bsky.embed.record"); put("record", ref(quoted)) }
                }
                (post["labels"] as? JsonArray)?.let { labels ->
                    putJsonObject("labels") {
                        put("\$type", "com.atproto.label.defs#selfLabels")
                        putJsonArray("values") { labels.forEach { label -> addJsonObject { put("val", label) } } }
                    }
                }
            }, post.str("id"))
        }
        pairs("likes").forEach { (by, id) ->
            server.createRecord(dids.getValue(by), "app.bsky.feed.like", record("app.bsky.feed.like") { put("subject", ref(id)) })
        }
        list("feeds").forEach { feed ->
            server.createRecord(dids.getValue(feed.str("by")!!), "app.bsky.feed.generator", record("app.bsky.feed.generator") {
                put("did", "did:web:feeds.test")
                put("displayName", feed.str("name")!!)
                feed.str("description")?.let { put("description", it) }
                put("query", feed.str("query")!!)
            }, feed.str("id"))
        }
        (world["synced"] as? JsonObject)?.forEach { (handle, documents) ->
            documents.jsonObject.forEach { (name, value) -> backend.putUserData(dids.getValue(handle), name, value) }
        }
    }
}
