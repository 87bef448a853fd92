// Stand-in for the Bluesky service (PDS + AppView), used by the tests and the start: an XRPC HTTP
// server on loopback with accounts, sessions (HMAC-signed JWTs that expire and refresh), records,
// blobs, feeds, threads, profiles, notifications, search, feed generators, lists and preferences,
// all worked out in memory from what clients send. Wrong sign-in credentials answer 400, not
// Bluesky's 401: the JVM's HttpURLConnection drops the body of a 401 answer to a streamed POST
// (Android's does not), and the app shows the server's message from that body.
package standin.bluesky

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.OffsetDateTime
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

class BlueskyServer {
    /** Lifetime of new access tokens. */
    var accessTtlSeconds: Long = 7200
    /** Server time in ms, used for token expiry and indexedAt. */
    var clock: () -> Long = System::currentTimeMillis

    private var http: HttpServer? = null
    private val lock = Any()
    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val store = Store({ clock() }, { url })
    private val liveRefresh = HashSet<String>()
    private val methods = HashMap<String, Method>()

    val url: String get() = "http://127.0.0.1:${checkNotNull(http) { "server not started" }.address.port}"

    fun start(port: Int = 0): BlueskyServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        http = s
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    /** Creates an account (with [did] when given, as a well-known account has) and returns its DID. */
    fun createAccount(handle: String, password: String, displayName: String? = null, did: String? = null): String = synchronized(lock) {
        val did = store.createAccount(handle, password, did).did
        if (displayName != null) putProfile(did, displayName, null)
        did
    }

    /** As com.atproto.repo.createRecord by [did] (under the key [rkey] when given); returns the at:// uri. */
    fun createRecord(did: String, collection: String, record: JsonObject, rkey: String? = null): String = synchronized(lock) {
        require(did in store.accounts) { "No account $did" }
        store.put(did, collection, rkey, record).uri
    }

    /** The cid of the record [uri], null when there is none. */
    fun cid(uri: String): String? = synchronized(lock) { store.rec(uri)?.cid }

    /** Writes the profile record's display name and description, keeping its other fields. */
    fun putProfile(did: String, displayName: String?, description: String?): Unit = synchronized(lock) {
        require(did in store.accounts) { "No account $did" }
        val old = store.records["at://$did/$PROFILE/self"]?.value ?: JsonObject(emptyMap())
        val value = JsonObject(old - "displayName" - "description" + buildJsonObject {
            put("\$type", PROFILE)
            opt("displayName", displayName)
            opt("description", description)
        })
        store.put(did, PROFILE, "self", value)
    }

    // ─── XRPC plumbing ──────────────────────────────────────────

    private class XrpcError(val status: Int, val error: String, override val message: String) : Exception(message)

    private enum class Auth { NONE, OPTIONAL, ACCESS, REFRESH }

    private class Method(val post: Boolean, val auth: Auth, val run: (Call) -> Any)

    private class Call(val params: Map<String, List<String>>, val body: ByteArray, val mime: String?) {
        var viewer: String? = null
        var jti: String? = null
        val json: JsonObject by lazy {
            runCatching { Json.parseToJsonElement(String(body)).jsonObject }
                .getOrElse { throw XrpcError(400, "InvalidRequest", "Request body must be a JSON object") }
        }
        fun p(k: String) = params[k]?.firstOrNull()
        fun all(k: String) = params[k].orEmpty()
        fun need(k: String) = p(k) ?: throw XrpcError(400, "InvalidRequest", "Error: Params must have the property \"$k\"")
        fun body(k: String) = json.str(k) ?: throw XrpcError(400, "InvalidRequest", "Input must have the property \"$k\"")
        val limit get() = p("limit")?.toIntOrNull()?.coerceIn(1, 100) ?: 50
        val me get() = viewer!!
    }

    private fun query(name: String, auth: Auth = Auth.OPTIONAL, run: (Call) -> Any) { methods[name] = Method(false, auth, run) }
    private fun procedure(name: String, auth: Auth = Auth.ACCESS, run: (Call) -> Any) { methods[name] = Method(true, auth, run) }

    private fun handle(ex: HttpExchange) {
        var type = "application/json; charset=utf-8"
        val (status, bytes) = try {
            when (val out = synchronized(lock) { dispatch(ex) }) {
                is Blob -> { type = out.mime; 200 to out.bytes }
                else -> 200 to out.toString().toByteArray()
            }
        } catch (e: XrpcError) {
            e.status to error(e.error, e.message)
        } catch (e: Exception) {
            500 to error("InternalServerError", e.toString())
        }
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun error(error: String, message: String) =
        buildJsonObject { put("error", error); put("message", message) }.toString().toByteArray()

    private fun dispatch(ex: HttpExchange): Any {
        val path = ex.requestURI.path
        if (!path.startsWith("/xrpc/")) throw XrpcError(404, "NotFound", "Not Found")
        val m = methods[path.removePrefix("/xrpc/")] ?: throw XrpcError(501, "MethodNotImplemented", "Method Not Implemented")
        if (m.post != (ex.requestMethod == "POST")) throw XrpcError(400, "InvalidRequest", "Incorrect HTTP method (${ex.requestMethod})")
        val params = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.groupBy(
            { URLDecoder.decode(it.substringBefore('='), "UTF-8") },
            { URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") })
        val call = Call(params, ex.requestBody.readBytes(), ex.requestHeaders.getFirst("Content-Type"))
        val token = ex.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
        when (m.auth) {
            Auth.NONE -> {}
            Auth.OPTIONAL -> if (token != null) call.viewer = verify(token, ACCESS_SCOPE).str("sub")
            Auth.ACCESS, Auth.REFRESH -> {
                val payload = verify(token ?: throw XrpcError(401, "AuthenticationRequired", "Authentication Required"),
                    if (m.auth == Auth.ACCESS) ACCESS_SCOPE else REFRESH_SCOPE)
                call.viewer = payload.str("sub")
                call.jti = payload.str("jti")
            }
        }
        return m.run(call)
    }

    // ─── Tokens ─────────────────────────────────────────────────

    private fun b64(b: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    private fun sign(s: String) = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(s.toByteArray())

    private fun jwt(did: String, scope: String, ttl: Long, jti: String): String {
        val now = clock() / 1000
        val head = b64("""{"typ":"${if (scope == ACCESS_SCOPE) "at+jwt" else "refresh+jwt"}","alg":"HS256"}""".toByteArray())
        val body = b64(buildJsonObject {
            put("scope", scope); put("sub", did); put("iat", now); put("exp", now + ttl); put("jti", jti)
        }.toString().toByteArray())
        return "$head.$body." + b64(sign("$head.$body"))
    }

    /** The payload of a valid token of [scope]; a bad one gives 401, an expired or used one 400. */
    private fun verify(token: String, scope: String): JsonObject {
        val bad = XrpcError(401, "AuthenticationRequired", "Token could not be verified")
        val parts = token.split('.')
        if (parts.size != 3 || !MessageDigest.isEqual(b64(sign(parts[0] + "." + parts[1])).toByteArray(), parts[2].toByteArray())) throw bad
        val payload = runCatching { Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject }.getOrNull() ?: throw bad
        if (payload.str("scope") != scope || payload.str("sub") !in store.accounts) throw bad
        if (clock() / 1000 >= payload["exp"]!!.jsonPrimitive.long) throw XrpcError(400, "ExpiredToken", "Token has expired")
        if (scope == REFRESH_SCOPE && payload.str("jti") !in liveRefresh) throw XrpcError(400, "ExpiredToken", "Token has been revoked")
        return payload
    }

    private fun session(a: Account, tokens: Boolean) = buildJsonObject {
        if (tokens) {
            put("accessJwt", jwt(a.did, ACCESS_SCOPE, accessTtlSeconds, UUID.randomUUID().toString()))
            val jti = UUID.randomUUID().toString()
            liveRefresh += jti
            put("refreshJwt", jwt(a.did, REFRESH_SCOPE, REFRESH_TTL, jti))
        }
        put("handle", a.handle)
        put("did", a.did)
        putJsonObject("didDoc") {
            putJsonArray("@context") { add("https://www.w3.org/ns/did/v1") }
            put("id", a.did)
            putJsonArray("alsoKnownAs") { add("at://${a.handle}") }
            putJsonArray("service") {
                add(buildJsonObject { put("id", "#atproto_pds"); put("type", "AtprotoPersonalDataServer"); put("serviceEndpoint", url) })
            }
        }
        put("active", true)
    }

    // ─── Helpers for the methods ────────────────────────────────

    private val empty = JsonObject(emptyMap())

    private fun account(id: String?) = store.actor(id) ?: throw XrpcError(400, "InvalidRequest", "Profile not found")

    /** The repo named in the body, which must be the caller's own. */
    private fun repo(c: Call): String {
        val a = store.actor(c.body("repo"))
        if (a?.did != c.viewer) throw XrpcError(400, "InvalidRequest", "Invalid repo")
        return a!!.did
    }

    private fun written(r: Rec) = buildJsonObject { put("uri", r.uri); put("cid", r.cid); put("validationStatus", "valid") }

    /** One page of [all] (sorted by key, descending) after [cursor]; the cursor is the last key. */
    private fun <T> page(all: List<Pair<Long, T>>, cursor: String?, limit: Int): Pair<List<T>, String?> {
        val after = cursor?.toLongOrNull()
        val rest = if (after == null) all else all.filter { it.first < after }
        val pg = rest.take(limit)
        return pg.map { it.second } to (if (rest.size > limit) pg.last().first.toString() else null)
    }

    private fun <T> ranked(list: List<T>) = list.mapIndexed { i, x -> (list.size - i).toLong() to x }

    private fun feed(items: List<Item>, c: Call) = page(items.map { it.seq to it }, c.p("cursor"), c.limit).let { (pg, cursor) ->
        buildJsonObject {
            putJsonArray("feed") { pg.forEach { add(store.feedItem(it, c.viewer)) } }
            opt("cursor", cursor)
        }
    }

    private fun generators(c: Call, list: List<Rec>) = page(ranked(list), c.p("cursor"), c.limit).let { (pg, cursor) ->
        buildJsonObject {
            putJsonArray("feeds") { pg.forEach { add(store.generatorView(it, c.viewer)) } }
            opt("cursor", cursor)
        }
    }

    private fun byLikes() = store.all(GENERATOR).sortedWith(compareByDescending<Rec> { store.countOf(LIKE, it.uri) }.thenByDescending { it.seq })

    private fun generator(uri: String?) = store.rec(uri)?.takeIf { it.collection == GENERATOR }

    // ─── Methods ────────────────────────────────────────────────

    init {
        procedure("com.atproto.server.createSession", Auth.NONE) { c ->
            val a = store.actor(c.json.str("identifier"))?.takeIf { it.password == c.json.str("password") }
                ?: throw XrpcError(400, "AuthenticationRequired", "Invalid identifier or password")
            session(a, true)
        }
        procedure("com.atproto.server.refreshSession", Auth.REFRESH) { c ->
            liveRefresh -= c.jti!!
            session(store.accounts.getValue(c.me), true)
        }
        query("com.atproto.server.getSession", Auth.ACCESS) { c -> session(store.accounts.getValue(c.me), false) }
        procedure("com.atproto.server.deleteSession", Auth.REFRESH) { c -> liveRefresh -= c.jti!!; empty }

        query("com.atproto.identity.resolveHandle", Auth.NONE) { c ->
            val a = store.actor(c.need("handle")) ?: throw XrpcError(400, "InvalidRequest", "Unable to resolve handle")
            buildJsonObject { put("did", a.did) }
        }

        procedure("com.atproto.repo.createRecord") { c ->
            val record = c.json.obj("record") ?: throw XrpcError(400, "InvalidRequest", "Input must have the property \"record\"")
            written(store.put(repo(c), c.body("collection"), c.json.str("rkey"), record))
        }
        procedure("com.atproto.repo.putRecord") { c ->
            val record = c.json.obj("record") ?: throw XrpcError(400, "InvalidRequest", "Input must have the property \"record\"")
            written(store.put(repo(c), c.body("collection"), c.body("rkey"), record))
        }
        procedure("com.atproto.repo.deleteRecord") { c ->
            store.records.remove("at://${repo(c)}/${c.body("collection")}/${c.body("rkey")}")
            empty
        }
        query("com.atproto.repo.getRecord", Auth.NONE) { c ->
            val uri = "at://${c.need("repo")}/${c.need("collection")}/${c.need("rkey")}"
            val r = store.rec(uri) ?: throw XrpcError(400, "RecordNotFound", "Could not locate record: $uri")
            buildJsonObject { put("uri", r.uri); put("cid", r.cid); put("value", r.value) }
        }
        procedure("com.atproto.repo.uploadBlob") { c ->
            val cid = cidOf(c.body)
            val mime = c.mime ?: "application/octet-stream"
            store.blobs[cid] = Blob(mime, c.body)
            buildJsonObject {
                putJsonObject("blob") {
                    put("\$type", "blob")
                    putJsonObject("ref") { put("\$link", cid) }
                    put("mimeType", mime)
                    put("size", c.body.size)
                }
            }
        }
        // Only the cid is read here. Bluesky's getBlob also requires the did of the repo that
        // holds the blob.
        query("com.atproto.sync.getBlob", Auth.NONE) { c ->
            store.blobs[c.need("cid")] ?: throw XrpcError(400, "BlobNotFound", "Blob not found")
        }

        query("app.bsky.actor.getProfile") { c -> store.profile(account(c.need("actor")), c.viewer, detailed = true) }
        // Any number of actors is accepted here, where Bluesky's lexicon caps actors at 25. Actors
        // that cannot be found are left out.
        query("app.bsky.actor.getProfiles") { c ->
            buildJsonObject {
                putJsonArray("profiles") { c.all("actors").mapNotNull(store::actor).forEach { add(store.profile(it, c.viewer, detailed = true)) } }
            }
        }
        query("app.bsky.actor.searchActors") { c ->
            val q = c.p("q") ?: c.p("term") ?: ""
            val found = store.accounts.values.filter {
                it.handle.contains(q, true) || store.profile(it, null).str("displayName")?.contains(q, true) == true
            }
            val (pg, cursor) = page(ranked(found), c.p("cursor"), c.limit)
            buildJsonObject {
                putJsonArray("actors") { pg.forEach { add(store.profile(it, c.viewer)) } }
                opt("cursor", cursor)
            }
        }
        query("app.bsky.actor.getPreferences", Auth.ACCESS) { c ->
            buildJsonObject { put("preferences", store.accounts.getValue(c.me).prefs) }
        }
        procedure("app.bsky.actor.putPreferences") { c ->
            val prefs = c.json["preferences"] as? JsonArray ?: throw XrpcError(400, "InvalidRequest", "Input must have the property \"preferences\"")
            store.accounts.getValue(c.me).prefs = prefs
            empty
        }

        query("app.bsky.feed.getTimeline", Auth.ACCESS) { c -> feed(store.items(store.follows(c.me) + c.me, reposts = true), c) }
        query("app.bsky.feed.getAuthorFeed") { c ->
            val did = account(c.need("actor")).did
            feed(when (c.p("filter")) {
                "posts_no_replies" -> store.items(listOf(did), true) { store.parentUri(it) == null }
                "posts_with_media" -> store.items(listOf(did), false) { store.hasMedia(it) }
                else -> store.items(listOf(did), true)
            }, c)
        }
        query("app.bsky.feed.getPostThread") { c ->
            val uri = c.need("uri")
            val r = store.rec(uri)?.takeIf { it.collection == POST } ?: throw XrpcError(400, "NotFound", "Post not found: $uri")
            val depth = c.p("depth")?.toIntOrNull() ?: 6
            val height = c.p("parentHeight")?.toIntOrNull() ?: 80
            buildJsonObject { put("thread", store.thread(r, c.viewer, height, depth)) }
        }
        // Any number of uris is accepted here, where Bluesky's lexicon caps uris at 25.
        query("app.bsky.feed.getPosts") { c ->
            buildJsonObject {
                putJsonArray("posts") {
                    c.all("uris").mapNotNull { store.rec(it)?.takeIf { r -> r.collection == POST } }.forEach { add(store.postView(it, c.viewer)) }
                }
            }
        }
        query("app.bsky.feed.searchPosts") { c ->
            val (pg, cursor) = page(store.search(c.need("q")).map { it.seq to it.post }, c.p("cursor"), c.limit)
            buildJsonObject {
                putJsonArray("posts") { pg.forEach { add(store.postView(it, c.viewer)) } }
                opt("cursor", cursor)
            }
        }

        query("app.bsky.feed.getFeedGenerators") { c ->
            buildJsonObject { putJsonArray("feeds") { c.all("feeds").mapNotNull(::generator).forEach { add(store.generatorView(it, c.viewer)) } } }
        }
        query("app.bsky.feed.getFeed") { c ->
            val g = generator(c.need("feed")) ?: throw XrpcError(400, "UnknownFeed", "could not find feed")
            // The feed is a text search for the generator record's own "query" field. Bluesky
            // instead asks the feed generator's service for the posts.
            feed(store.search(g.value.str("query") ?: ""), c)
        }
        query("app.bsky.feed.getSuggestedFeeds") { c -> generators(c, byLikes()) }
        query("app.bsky.unspecced.getPopularFeedGenerators") { c ->
            val q = c.p("query") ?: ""
            generators(c, byLikes().filter {
                it.value.str("displayName").orEmpty().contains(q, true) || it.value.str("description").orEmpty().contains(q, true)
            })
        }

        query("app.bsky.graph.getList") { c ->
            val list = store.rec(c.need("list"))?.takeIf { it.collection == LIST } ?: throw XrpcError(400, "InvalidRequest", "List not found")
            val (pg, cursor) = page(store.listItems(list.uri).sortedByDescending { it.seq }.map { it.seq to it }, c.p("cursor"), c.limit)
            buildJsonObject {
                put("list", store.listView(list, c.viewer))
                putJsonArray("items") {
                    pg.forEach { item ->
                        add(buildJsonObject {
                            put("uri", item.uri)
                            put("subject", store.profile(store.actor(item.value.str("subject"))!!, c.viewer))
                        })
                    }
                }
                opt("cursor", cursor)
            }
        }
        query("app.bsky.graph.getLists") { c ->
            val did = account(c.need("actor")).did
            val (pg, cursor) = page(store.all(LIST).filter { it.did == did }.sortedByDescending { it.seq }.map { it.seq to it }, c.p("cursor"), c.limit)
            buildJsonObject {
                putJsonArray("lists") { pg.forEach { add(store.listView(it, c.viewer)) } }
                opt("cursor", cursor)
            }
        }
        query("app.bsky.feed.getListFeed") { c ->
            val list = store.rec(c.need("list"))?.takeIf { it.collection == LIST } ?: throw XrpcError(400, "UnknownList", "could not find list")
            feed(store.items(store.listItems(list.uri).mapNotNull { store.actor(it.value.str("subject"))?.did }, reposts = false), c)
        }

        query("app.bsky.notification.listNotifications", Auth.ACCESS) { c ->
            val a = store.accounts.getValue(c.me)
            val (pg, cursor) = page(store.notifications(a.did).map { it.rec.seq to it }, c.p("cursor"), c.limit)
            buildJsonObject {
                putJsonArray("notifications") { pg.forEach { add(store.notificationView(it, a.seenAt, a.did)) } }
                opt("cursor", cursor)
                if (a.seenAt > 0) put("seenAt", iso(a.seenAt))
            }
        }
        query("app.bsky.notification.getUnreadCount", Auth.ACCESS) { c ->
            val a = store.accounts.getValue(c.me)
            buildJsonObject { put("count", store.notifications(a.did).count { it.rec.indexedAt > a.seenAt }) }
        }
        procedure("app.bsky.notification.updateSeen") { c ->
            store.accounts.getValue(c.me).seenAt = runCatching { OffsetDateTime.parse(c.body("seenAt")).toInstant().toEpochMilli() }
                .getOrElse { throw XrpcError(400, "InvalidRequest", "seenAt must be a datetime") }
            empty
        }
    }

    private companion object {
        const val ACCESS_SCOPE = "com.atproto.access"
        const val REFRESH_SCOPE = "com.atproto.refresh"
        const val REFRESH_TTL = 90L * 24 * 3600
    }
}
