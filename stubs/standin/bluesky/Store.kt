// Stand-in for the Bluesky service (PDS + AppView), used by the tests and the start: the in-memory
// repositories (accounts, records, blobs) and the lexicon views the AppView builds from them.
package standin.bluesky

import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

internal const val POST = "app.bsky.feed.post"
internal const val LIKE = "app.bsky.feed.like"
internal const val REPOST = "app.bsky.feed.repost"
internal const val FOLLOW = "app.bsky.graph.follow"
internal const val LIST = "app.bsky.graph.list"
internal const val LISTITEM = "app.bsky.graph.listitem"
internal const val GENERATOR = "app.bsky.feed.generator"
internal const val PROFILE = "app.bsky.actor.profile"

internal fun JsonObject.str(k: String) = (this[k] as? JsonPrimitive)?.takeIf { it.isString }?.content
internal fun JsonObject.obj(k: String) = this[k] as? JsonObject
internal fun JsonObject.arr(k: String) = this[k] as? JsonArray ?: JsonArray(emptyList())
internal fun JsonObjectBuilder.opt(k: String, v: String?) { if (v != null) put(k, v) }
internal fun JsonObjectBuilder.opt(k: String, v: JsonElement?) { if (v != null) put(k, v) }

internal fun sha256(b: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(b)

/** RFC 4648 base32, lower case, unpadded. */
internal fun base32(b: ByteArray): String {
    val alphabet = "abcdefghijklmnopqrstuvwxyz234567"
    val sb = StringBuilder()
    var buf = 0
    var bits = 0
    for (x in b) {
        buf = (buf shl 8) or (x.toInt() and 255)
        bits += 8
        while (bits >= 5) { sb.append(alphabet[(buf shr (bits - 5)) and 31]); bits -= 5 }
    }
    if (bits > 0) sb.append(alphabet[(buf shl (5 - bits)) and 31])
    return sb.toString()
}

internal fun cidOf(b: ByteArray) = "bafkrei" + base32(sha256(b))

private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
internal fun iso(ms: Long): String = ISO.format(Instant.ofEpochMilli(ms))

internal class Account(val did: String, val handle: String, val password: String) {
    var prefs = JsonArray(emptyList())
    var seenAt = 0L
}

internal class Rec(val did: String, val collection: String, val rkey: String, val value: JsonObject,
                   val seq: Long, val indexedAt: Long) {
    val uri = "at://$did/$collection/$rkey"
    /**
     * The cid here is base32 of a SHA-256 over the record's JSON text with a fixed prefix put in
     * front. Bluesky hashes the record's DAG-CBOR encoding and base32-encodes the multicodec and
     * multihash header together with the digest, so these cids do not match the ones the real
     * service would give the same record.
     */
    val cid = cidOf(value.toString().toByteArray())
}

internal class Blob(val mime: String, val bytes: ByteArray)

/** A feed entry: a post, or a post reposted by [repost]'s author; [seq] orders the feed. */
internal class Item(val seq: Long, val post: Rec, val repost: Rec? = null)

internal class Notif(val rec: Rec, val reason: String, val subject: String?)

internal class Store(private val clock: () -> Long, private val url: () -> String) {
    val accounts = LinkedHashMap<String, Account>()
    val records = LinkedHashMap<String, Rec>()
    val blobs = HashMap<String, Blob>()
    private var seq = 0L
    private var lastTid = 0L

    /** A time-ordered record key (13 sortable base32 characters), strictly increasing. */
    fun tid(): String {
        // The low 10 bits, which a real TID fills with a clock identifier, stay zero here unless
        // two keys fall in the same microsecond and the +1 step moves into them.
        lastTid = maxOf((clock() * 1000) shl 10, lastTid + 1)
        val alphabet = "234567abcdefghijklmnopqrstuvwxyz"
        return (12 downTo 0).map { alphabet[((lastTid ushr (5 * it)) and 31).toInt()] }.joinToString("")
    }

    fun actor(id: String?): Account? = id?.removePrefix("@")?.let { s ->
        accounts[s] ?: accounts.values.firstOrNull { it.handle.equals(s, ignoreCase = true) }
    }

    /** An at:// uri with its authority as a DID (a handle authority is resolved). */
    fun norm(uri: String): String {
        val authority = uri.removePrefix("at://").substringBefore('/')
        val did = actor(authority)?.did ?: return uri
        return "at://$did" + uri.removePrefix("at://$authority")
    }

    fun rec(uri: String?): Rec? = uri?.let { records[norm(it)] }
    fun all(collection: String) = records.values.filter { it.collection == collection }

    fun put(did: String, collection: String, rkey: String?, value: JsonObject): Rec {
        val r = Rec(did, collection, rkey ?: tid(), value, ++seq, clock())
        records.remove(r.uri)
        records[r.uri] = r
        return r
    }

    fun createAccount(handle: String, password: String, did: String? = null): Account {
        require(actor(handle) == null) { "Handle already taken: $handle" }
        // The DID is a hash of the lowercased handle, so the same handle always gets the same DID
        // here. A real did:plc is derived from the account's signed genesis operation, not from
        // its handle.
        val a = Account(did ?: ("did:plc:" + base32(sha256(handle.lowercase().toByteArray())).take(24)), handle.lowercase(), password)
        a.prefs = buildJsonArray {
            addJsonObject {
                put("\$type", "app.bsky.actor.defs#savedFeedsPrefV2")
                putJsonArray("items") {
                    addJsonObject { put("id", tid()); put("type", "timeline"); put("value", "following"); put("pinned", true) }
                }
            }
        }
        accounts[a.did] = a
        return a
    }

    // ─── Graph and record lookups ───────────────────────────────

    fun subject(r: Rec): String? = r.value.obj("subject")?.str("uri") ?: r.value.str("subject")
    fun follows(did: String) = all(FOLLOW).filter { it.did == did }.mapNotNull { it.value.str("subject") }

    /** The uri of [viewer]'s record in [collection] whose subject is [subject], if any. */
    fun by(viewer: String?, collection: String, subject: String): String? =
        viewer?.let { v -> all(collection).firstOrNull { it.did == v && subject(it)?.let(::norm) == subject }?.uri }

    fun countOf(collection: String, subject: String) = all(collection).count { subject(it)?.let(::norm) == subject }
    fun parentUri(r: Rec) = r.value.obj("reply")?.obj("parent")?.str("uri")?.let(::norm)
    fun rootUri(r: Rec) = r.value.obj("reply")?.obj("root")?.str("uri")?.let(::norm)

    /** The post a post quotes, through a record or recordWithMedia embed. */
    fun quoted(r: Rec): String? {
        val e = r.value.obj("embed")?.obj("record") ?: return null
        return (e.str("uri") ?: e.obj("record")?.str("uri"))?.let(::norm)
    }

    fun mentions(r: Rec) = r.value.arr("facets").flatMap { (it as? JsonObject)?.arr("features").orEmpty() }
        .mapNotNull { f -> (f as? JsonObject)?.takeIf { it.str("\$type")?.endsWith("#mention") == true }?.str("did") }

    fun hasMedia(r: Rec): Boolean {
        val e = r.value.obj("embed") ?: return false
        val t = e.str("\$type") ?: ""
        return t.contains("embed.images") || t.contains("embed.video") ||
            (t.contains("recordWithMedia") && e.obj("media")?.str("\$type")?.let { it.contains("images") || it.contains("video") } == true)
    }

    /** Posts by [authors] (and their reposts when [reposts]), newest first. */
    fun items(authors: Collection<String>, reposts: Boolean, keep: (Rec) -> Boolean = { true }): List<Item> {
        val out = all(POST).filter { it.did in authors && keep(it) }.map { Item(it.seq, it) }.toMutableList()
        if (reposts) all(REPOST).filter { it.did in authors }.forEach { rp ->
            rec(subject(rp))?.takeIf { it.collection == POST }?.let { out += Item(rp.seq, it, rp) }
        }
        return out.sortedByDescending { it.seq }
    }

    /**
     * Search is a case-insensitive substring match on the post text only, where the real AppView
     * runs the query through a search index with its own query syntax.
     */
    fun search(q: String) = all(POST).filter { it.value.str("text").orEmpty().contains(q, ignoreCase = true) }
        .map { Item(it.seq, it) }.sortedByDescending { it.seq }

    fun notifications(did: String): List<Notif> = records.values.filter { it.did != did }.mapNotNull { r ->
        fun mine(uri: String?) = uri != null && uri.startsWith("at://$did/$POST/")
        when (r.collection) {
            LIKE, REPOST -> subject(r)?.let(::norm)?.takeIf(::mine)?.let { Notif(r, if (r.collection == LIKE) "like" else "repost", it) }
            FOLLOW -> if (r.value.str("subject") == did) Notif(r, "follow", null) else null
            POST -> when {
                mine(parentUri(r)) -> Notif(r, "reply", parentUri(r))
                mine(rootUri(r)) -> Notif(r, "reply", rootUri(r))
                mine(quoted(r)) -> Notif(r, "quote", quoted(r))
                did in mentions(r) -> Notif(r, "mention", null)
                else -> null
            }
            else -> null
        }
    }.sortedByDescending { it.rec.seq }

    // ─── Views ──────────────────────────────────────────────────

    fun blobUrl(did: String, blob: JsonElement?): String? {
        val b = blob as? JsonObject ?: return null
        val cid = b.obj("ref")?.str("\$link") ?: b.str("cid") ?: return null
        return "${url()}/xrpc/com.atproto.sync.getBlob?did=${java.net.URLEncoder.encode(did, "UTF-8")}&cid=$cid"
    }

    private fun profileRecord(did: String) = records["at://$did/$PROFILE/self"]?.value

    /** profileView (profileViewDetailed with counts and banner when [detailed]). */
    fun profile(a: Account, viewer: String?, detailed: Boolean = false): JsonObject = buildJsonObject {
        val p = profileRecord(a.did)
        put("did", a.did)
        put("handle", a.handle)
        opt("displayName", p?.str("displayName"))
        opt("description", p?.str("description"))
        opt("avatar", blobUrl(a.did, p?.get("avatar")))
        if (detailed) {
            opt("banner", blobUrl(a.did, p?.get("banner")))
            put("followersCount", all(FOLLOW).count { it.value.str("subject") == a.did && it.did in accounts })
            put("followsCount", follows(a.did).size)
            put("postsCount", all(POST).count { it.did == a.did })
        }
        putJsonObject("viewer") {
            // Mutes and blocks are not kept, so muted and blockedBy are always false and labels
            // are always empty. The real AppView reports the viewer's actual mutes, blocks and
            // labels.
            put("muted", false)
            put("blockedBy", false)
            if (viewer != null && viewer != a.did) {
                opt("following", all(FOLLOW).firstOrNull { it.did == viewer && it.value.str("subject") == a.did }?.uri)
                opt("followedBy", all(FOLLOW).firstOrNull { it.did == a.did && it.value.str("subject") == viewer }?.uri)
            }
        }
        putJsonArray("labels") {}
    }

    fun postView(r: Rec, viewer: String?): JsonObject = buildJsonObject {
        put("\$type", "app.bsky.feed.defs#postView")
        put("uri", r.uri)
        put("cid", r.cid)
        put("author", profile(accounts.getValue(r.did), viewer))
        put("record", r.value)
        opt("embed", embedView(r.did, r.value.obj("embed"), viewer, deep = true))
        put("replyCount", all(POST).count { parentUri(it) == r.uri })
        put("repostCount", countOf(REPOST, r.uri))
        put("likeCount", countOf(LIKE, r.uri))
        put("quoteCount", all(POST).count { quoted(it) == r.uri })
        put("indexedAt", iso(r.indexedAt))
        putJsonObject("viewer") {
            opt("like", by(viewer, LIKE, r.uri))
            opt("repost", by(viewer, REPOST, r.uri))
        }
        putJsonArray("labels") {}
    }

    private fun notFound(uri: String) = buildJsonObject {
        put("\$type", "app.bsky.feed.defs#notFoundPost"); put("uri", uri); put("notFound", true)
    }

    fun postOrNotFound(uri: String, viewer: String?) =
        rec(uri)?.takeIf { it.collection == POST }?.let { postView(it, viewer) } ?: notFound(uri)

    /** The view of a record's embed; blob refs become getBlob URLs. A quoted post's own embeds
     *  are shown one level deep. */
    fun embedView(did: String, e: JsonObject?, viewer: String?, deep: Boolean): JsonObject? {
        e ?: return null
        val type = e.str("\$type") ?: return null
        return when (type) {
            "app.bsky.embed.images" -> buildJsonObject {
                put("\$type", "$type#view")
                putJsonArray("images") {
                    e.arr("images").filterIsInstance<JsonObject>().forEach { img ->
                        addJsonObject {
                            // thumb and fullsize get the same getBlob URL for the original blob,
                            // whereas the real AppView returns separate resized image URLs from
                            // its image service.
                            val u = blobUrl(did, img["image"])
                            opt("thumb", u)
                            opt("fullsize", u)
                            put("alt", img.str("alt") ?: "")
                            opt("aspectRatio", img.obj("aspectRatio"))
                        }
                    }
                }
            }
            "app.bsky.embed.external" -> {
                val x = e.obj("external") ?: return null
                buildJsonObject {
                    put("\$type", "$type#view")
                    putJsonObject("external") {
                        put("uri", x.str("uri") ?: "")
                        put("title", x.str("title") ?: "")
                        put("description", x.str("description") ?: "")
                        opt("thumb", blobUrl(did, x["thumb"]))
                    }
                }
            }
            "app.bsky.embed.video" -> buildJsonObject {
                put("\$type", "$type#view")
                put("cid", e.obj("video")?.obj("ref")?.str("\$link") ?: "")
                // playlist is the raw video blob URL here, while the real AppView gives an HLS
                // playlist of the processed video.
                put("playlist", blobUrl(did, e["video"]) ?: "")
                opt("alt", e.str("alt"))
                opt("aspectRatio", e.obj("aspectRatio"))
            }
            "app.bsky.embed.record" -> buildJsonObject {
                put("\$type", "$type#view")
                put("record", viewRecord(e.obj("record")?.str("uri"), viewer, deep))
            }
            "app.bsky.embed.recordWithMedia" -> buildJsonObject {
                put("\$type", "$type#view")
                putJsonObject("record") {
                    put("\$type", "app.bsky.embed.record#view")
                    put("record", viewRecord(e.obj("record")?.obj("record")?.str("uri"), viewer, deep))
                }
                opt("media", embedView(did, e.obj("media"), viewer, deep))
            }
            else -> null
        }
    }

    private fun viewRecord(uri: String?, viewer: String?, deep: Boolean): JsonObject {
        val r = rec(uri)?.takeIf { it.collection == POST } ?: return buildJsonObject {
            put("\$type", "app.bsky.embed.record#viewNotFound"); put("uri", uri ?: ""); put("notFound", true)
        }
        return buildJsonObject {
            put("\$type", "app.bsky.embed.record#viewRecord")
            put("uri", r.uri)
            put("cid", r.cid)
            put("author", profile(accounts.getValue(r.did), viewer))
            put("value", r.value)
            put("replyCount", all(POST).count { parentUri(it) == r.uri })
            put("repostCount", countOf(REPOST, r.uri))
            put("likeCount", countOf(LIKE, r.uri))
            put("quoteCount", all(POST).count { quoted(it) == r.uri })
            put("indexedAt", iso(r.indexedAt))
            val inner = if (deep) embedView(r.did, r.value.obj("embed"), viewer, deep = false) else null
            if (inner != null) putJsonArray("embeds") { add(inner) }
            putJsonArray("labels") {}
        }
    }

    fun feedItem(i: Item, viewer: String?): JsonObject = buildJsonObject {
        put("post", postView(i.post, viewer))
        val parent = parentUri(i.post)
        if (parent != null) putJsonObject("reply") {
            put("root", postOrNotFound(rootUri(i.post) ?: parent, viewer))
            put("parent", postOrNotFound(parent, viewer))
        }
        if (i.repost != null) putJsonObject("reason") {
            put("\$type", "app.bsky.feed.defs#reasonRepost")
            put("by", profile(accounts.getValue(i.repost.did), viewer))
            put("indexedAt", iso(i.repost.indexedAt))
        }
    }

    /** threadViewPost with [up] ancestors and [down] levels of replies (oldest reply first). */
    fun thread(r: Rec, viewer: String?, up: Int, down: Int): JsonObject = buildJsonObject {
        put("\$type", "app.bsky.feed.defs#threadViewPost")
        put("post", postView(r, viewer))
        val parent = parentUri(r)
        if (parent != null && up > 0) {
            put("parent", rec(parent)?.takeIf { it.collection == POST }?.let { thread(it, viewer, up - 1, 0) } ?: notFound(parent))
        }
        if (down > 0) putJsonArray("replies") {
            all(POST).filter { parentUri(it) == r.uri }.sortedBy { it.seq }.forEach { add(thread(it, viewer, 0, down - 1)) }
        }
    }

    fun generatorView(r: Rec, viewer: String?): JsonObject = buildJsonObject {
        put("uri", r.uri)
        put("cid", r.cid)
        put("did", r.value.str("did") ?: "")
        put("creator", profile(accounts.getValue(r.did), viewer))
        put("displayName", r.value.str("displayName") ?: "")
        opt("description", r.value.str("description"))
        opt("avatar", blobUrl(r.did, r.value["avatar"]))
        put("likeCount", countOf(LIKE, r.uri))
        putJsonObject("viewer") { opt("like", by(viewer, LIKE, r.uri)) }
        put("indexedAt", iso(r.indexedAt))
    }

    fun listItems(list: String) = all(LISTITEM).filter { it.value.str("list")?.let(::norm) == list && actor(it.value.str("subject")) != null }

    fun listView(r: Rec, viewer: String?): JsonObject = buildJsonObject {
        put("uri", r.uri)
        put("cid", r.cid)
        put("name", r.value.str("name") ?: "")
        put("purpose", r.value.str("purpose") ?: "")
        opt("description", r.value.str("description"))
        opt("avatar", blobUrl(r.did, r.value["avatar"]))
        put("listItemCount", listItems(r.uri).size)
        put("creator", profile(accounts.getValue(r.did), viewer))
        putJsonObject("viewer") {}
        put("indexedAt", iso(r.indexedAt))
    }

    fun notificationView(n: Notif, seenAt: Long, viewer: String): JsonObject = buildJsonObject {
        put("uri", n.rec.uri)
        put("cid", n.rec.cid)
        put("author", profile(accounts.getValue(n.rec.did), viewer))
        put("reason", n.reason)
        opt("reasonSubject", n.subject)
        put("record", n.rec.value)
        put("isRead", n.rec.indexedAt <= seenAt)
        put("indexedAt", iso(n.rec.indexedAt))
        putJsonArray("labels") {}
    }
}
