/*
 * Wraps the Bluesky XRPC API for the app: the top-level signIn posts credentials to the entryway's
 * createSession and hands the answer to BskyClient, which holds the access token, refresh token,
 * DID, handle and PDS host and persists some of them through KeyStore. API methods funnel through
 * xrpc, which first calls ensureFreshToken, sends the request to the PDS with a Bearer token, and
 * on an Unauthorized or ExpiredToken answer refreshes under a mutex and retries once. A refresh
 * tries refreshSession with the stored refresh token, then signIn with the stored identifier and
 * password. Public calls wrap their work in runCatching, so errors thrown by xrpc reach callers as
 * failed Results. BskyClient.init must run before get() hands out the instance.
 */
package com.ixlerix.app.api

import android.content.Context
import android.util.Base64
import com.ixlerix.app.model.ActorSearchPage
import com.ixlerix.app.model.BskyFeedGenerator
import com.ixlerix.app.model.BskyList
import com.ixlerix.app.model.BskyNotification
import com.ixlerix.app.model.BskyPost
import com.ixlerix.app.model.BskyProfile
import com.ixlerix.app.model.BskySavedFeed
import com.ixlerix.app.model.FeedGeneratorsPage
import com.ixlerix.app.model.FeedPage
import com.ixlerix.app.model.LinkCardDraft
import com.ixlerix.app.model.NotificationsPage
import com.ixlerix.app.model.ReplyRef
import com.ixlerix.app.store.KeyStore
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** Sign in and capture auth state. Returns null on success, or an error string. */
suspend fun BskyClient.signIn(
    handle: String,
    appPassword: String,
): String? = withContext(Dispatchers.IO) {
    // The handle is trimmed and that trimmed form is what gets stored, while the password is used
    // exactly as typed; if either is empty, the error string comes back without any network call.
    val cleanHandle = handle.trim()
    if (cleanHandle.isEmpty() || appPassword.isEmpty()) return@withContext "Handle and app password are required"
    try {
        // This goes to the entryway rather than pdsHost, because the account's PDS is only learned
        // from the didDoc in this answer.
        val response: HttpResponse =
            http.post("${BskyClient.entryway}/xrpc/com.atproto.server.createSession") {
                contentType(ContentType.Application.Json)
                setBody(
                    buildJsonObject {
                        put("identifier", cleanHandle)
                        put("password", appPassword)
                    },
                )
            }
        // Only 200 counts as success; any other status, such as 401, yields the body's "message"
        // field, or "Sign in failed (401)" when the body has none or is not JSON.
        if (response.status == HttpStatusCode.OK) {
            val obj = response.body<JsonObject>()
            // The trimmed identifier as typed is what gets stored for signInAgain, while
            // setSession may set the in-memory handle to the one the server returns.
            applySession(obj, cleanHandle, appPassword)
            null
        } else {
            runCatching { response.body<JsonObject>()["message"]?.jsonPrimitive?.content }
                .getOrNull() ?: "Sign in failed (${response.status.value})"
        }
    } catch (e: Exception) {
        // Network and parsing exceptions become a message instead of propagating, so callers only
        // ever see a String or null.
        e.localizedMessage ?: "Network error"
    }
}

/**
 * The app's connection to Bluesky: the signed-in session, kept through [KeyStore], and every XRPC
 * call the app makes. Calls go to the account's PDS with the access token; an expired token is
 * refreshed first, and callers that ask at once share one refresh.
 */
class BskyClient private constructor(private val context: Context) {

    /**
     * One Json instance serves both the client's content negotiation and the parseToJsonElement
     * calls below.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Internal so the top-level signIn extension can post with it; no auth plugin is installed, so
     * each request sets its own Authorization header.
     */
    internal val http = HttpClient(Android) {
        install(ContentNegotiation) { json(json) }
    }

    /**
     * Serializes refreshes, so callers that find the same token expired make one refreshSession
     * call instead of spending the refresh token twice.
     */
    private val refreshLock = Mutex()
    /**
     * With a SupervisorJob, one failed child does not cancel the scope; signOut launches
     * deleteSession here so the call outlives the caller.
     */
    private val background = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Kept only in memory: after a restart it is null until the first ensureFreshToken refreshes
     * from the stored refreshJwt.
     */
    @Volatile private var accessJwt: String? = null
    /**
     * Loaded from KeyStore at construction, so a session can be resumed after the process
     * restarts.
     */
    @Volatile private var refreshJwt: String? = KeyStore.INSTANCE.loadRefreshJwt(context)
    /**
     * Falls back to the entryway until a session's didDoc names a PDS.
     */
    @Volatile private var pdsHost: String = KeyStore.INSTANCE.loadPdsHost(context) ?: entryway

    /** The signed-in handle; "" when signed out. */
    @Volatile var handle: String = KeyStore.INSTANCE.loadHandle(context) ?: ""
        private set

    /** The signed-in account's DID; null when signed out. */
    @Volatile var currentDid: String? = null
        /**
         * Not loaded from storage; after a restart it stays null until setSession runs during a
         * refresh or sign-in, which repo() depends on.
         */
        private set

    /**
     * Tests only that a token is in memory, not its expiry: it can be true for an expired token
     * and false on a cold start that still has a stored refresh token.
     */
    val isAuthenticated: Boolean get() = accessJwt != null

    /** Takes a createSession answer; the identifier and app password are kept to sign in again. */
    internal fun applySession(session: JsonObject, handle: String, password: String) {
        // Tokens and host are set and saved before the credentials are written.
        setSession(session)
        KeyStore.INSTANCE.saveHandle(context, handle)
        // The app password is kept so signInAgain can create a new session once the refresh token
        // no longer works.
        KeyStore.INSTANCE.savePassword(context, password)
    }

    /**
     * Used by both sign-in and refresh; a field missing from the answer sets accessJwt, refreshJwt
     * or currentDid to null, while the handle keeps its old value.
     */
    private fun setSession(session: JsonObject) {
        accessJwt = session.string("accessJwt")
        refreshJwt = session.string("refreshJwt")
        currentDid = session.string("did")
        handle = session.string("handle") ?: handle
        // The PDS that holds the account is named in its DID document; bsky.social otherwise.
        pdsHost = (session["didDoc"] as? JsonObject)?.get("service")?.jsonArray
            ?.map { it.jsonObject }
            ?.firstOrNull { it.string("id")?.endsWith("#atproto_pds") == true }
            ?.string("serviceEndpoint") ?: entryway
        // Only the refresh token and host are persisted; an answer without a didDoc resets the
        // stored host to the entryway.
        KeyStore.INSTANCE.saveRefreshJwt(context, refreshJwt)
        KeyStore.INSTANCE.savePdsHost(context, pdsHost)
    }

    /** Whether a usable session is held, refreshing or re-creating it when the access token expired. */
    suspend fun ensureFreshToken(): Boolean {
        // A local copy, so the check and the stale value passed to refresh refer to the same token
        // even if another coroutine replaces the field meanwhile.
        val token = accessJwt
        // isExpired reports unreadable tokens as unexpired, so such a token is sent as is and left
        // to xrpc's retry on rejection.
        if (token != null && !isExpired(token)) return true
        // The token seen here, or null, is passed so refresh can tell whether another caller has
        // already replaced it.
        return refresh(token)
    }

    /** A valid access token, refreshed first when needed; null when signed out. */
    suspend fun freshAccessJwt(): String? = if (ensureFreshToken()) accessJwt else null

    /**
     * Example: two calls both see expired token A; the first refreshes to B, and the second, once
     * it gets the lock, finds B differs from A and is unexpired, so it returns true without a
     * request.
     */
    private suspend fun refresh(stale: String?): Boolean = refreshLock.withLock {
        // Another caller may have refreshed while this one waited; refresh tokens are single-use.
        val current = accessJwt
        if (current != null && current != stale && !isExpired(current)) return@withLock true
        // Runs on the IO dispatcher; signInAgain is tried only after refreshSession returns false.
        withContext(Dispatchers.IO) { refreshSession() || signInAgain() }
    }

    private suspend fun refreshSession(): Boolean {
        // With no refresh token stored, this returns false at once and the caller falls back to
        // signInAgain.
        val token = refreshJwt ?: return false
        return runCatching {
            val response = http.post("$pdsHost/xrpc/com.atproto.server.refreshSession") {
                header("Authorization", "Bearer $token")
            }
            // Any non-200 answer returns false from refreshSession itself (runCatching's lambda is
            // inline), leaving the old refresh token in place.
            if (response.status != HttpStatusCode.OK) return false
            setSession(json.parseToJsonElement(response.bodyAsText()).jsonObject)
            // Network or parse exceptions are turned into false by getOrDefault.
            true
        }.getOrDefault(false)
    }

    private suspend fun signInAgain(): Boolean {
        // The identifier and password were stored by applySession; if either is missing, no new
        // session can be made.
        val identifier = KeyStore.INSTANCE.loadHandle(context) ?: return false
        val password = KeyStore.INSTANCE.loadPassword(context) ?: return false
        // signIn returns null on success, and its applySession stores the credentials again.
        return signIn(identifier, password) == null
    }

    /**
     * Reads the JWT payload, the second dot-separated segment, as unpadded base64url JSON and
     * takes its exp claim in seconds; a missing segment, bad encoding or a missing exp all count
     * as not expired.
     */
    private fun isExpired(jwt: String): Boolean {
        val payload = jwt.split('.').getOrNull(1) ?: return false
        val claims = runCatching {
            json.parseToJsonElement(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
        }.getOrNull() as? JsonObject ?: return false
        val exp = claims["exp"]?.jsonPrimitive?.long ?: return false
        // A token that expires within the next 30 seconds counts as expired.
        return exp * 1000 <= System.currentTimeMillis() + 30_000
    }

    /** Forgets the session here and on the server; the stored secrets are erased. */
    fun signOut() {
        // Captured before the fields are cleared, because the background request still needs the
        // old token and host.
        val token = refreshJwt
        val host = pdsHost
        accessJwt = null
        refreshJwt = null
        currentDid = null
        handle = ""
        KeyStore.INSTANCE.clear(context)
        if (token != null) {
            // Fire and forget: signOut returns at once, local state is already cleared, and a
            // failed deleteSession is swallowed by runCatching.
            background.launch {
                runCatching { http.post("$host/xrpc/com.atproto.server.deleteSession") { header("Authorization", "Bearer $token") } }
            }
        }
    }

    // ─── XRPC ───────────────────────────────────────────────────

    private suspend fun xrpc(nsid: String, post: Boolean, configure: HttpRequestBuilder.() -> Unit): JsonObject =
        withContext(Dispatchers.IO) {
            // check throws IllegalStateException("Not signed in"), which the public methods'
            // runCatching turns into a failure.
            check(ensureFreshToken()) { "Not signed in" }
            // Declared as var so the retry below can overwrite both the status and the text.
            var (status, text) = send(nsid, post, configure)
            // Parsed before the retry decision, since an expired token may come back as 400 with
            // the error code "ExpiredToken".
            val error = runCatching { json.parseToJsonElement(text).jsonObject }.getOrNull()
            // A token the server calls expired is refreshed once and the call retried.
            if (status == HttpStatusCode.Unauthorized ||
                (status == HttpStatusCode.BadRequest && error?.string("error") == "ExpiredToken")
            ) {
                // There is only one retry; if the refresh fails, the first answer falls through to
                // the error handling below.
                if (refresh(accessJwt)) send(nsid, post, configure).let { status = it.first; text = it.second }
            }
            // Parsed again because text may now come from the retried call.
            val body = runCatching { json.parseToJsonElement(text).jsonObject }.getOrNull()
            if (!status.isSuccess()) {
                // Throws IllegalStateException with the server's message, else its error code,
                // else e.g. "Request failed (502)".
                error(body?.string("message") ?: body?.string("error") ?: "Request failed (${status.value})")
            }
            // A successful answer that is empty or not JSON becomes an empty object, so callers
            // see missing fields rather than an exception.
            body ?: JsonObject(emptyMap())
        }

    /**
     * Reads pdsHost and accessJwt at send time, so a retry after a refresh uses the new token and
     * host; configure runs after the header is set, adding parameters or a body.
     */
    private suspend fun send(nsid: String, post: Boolean, configure: HttpRequestBuilder.() -> Unit): Pair<HttpStatusCode, String> {
        val url = "$pdsHost/xrpc/$nsid"
        val token = accessJwt
        val response: HttpResponse = if (post) {
            http.post(url) { header("Authorization", "Bearer $token"); configure() }
        } else {
            http.get(url) { header("Authorization", "Bearer $token"); configure() }
        }
        return response.status to response.bodyAsText()
    }

    /**
     * Null parameters are left out and lists are repeated: "uris" to listOf(a, b) sends
     * uris=a&uris=b, and "limit" to 50 sends limit=50.
     */
    private suspend fun get(nsid: String, vararg params: Pair<String, Any?>): JsonObject = xrpc(nsid, post = false) {
        params.forEach { (name, value) ->
            if (value is List<*>) value.forEach { parameter(name, it) } else if (value != null) parameter(name, value)
        }
    }

    /**
     * The JsonObject body is serialized by the content-negotiation plugin.
     */
    private suspend fun post(nsid: String, body: JsonObject): JsonObject = xrpc(nsid, post = true) {
        contentType(ContentType.Application.Json)
        setBody(body)
    }

    /**
     * Returns currentDid when it is set and a usable token is held; otherwise ensureFreshToken may
     * refresh and so set currentDid through setSession, and only then is the DID required.
     */
    private suspend fun repo(): String = currentDid?.takeIf { ensureFreshToken() } ?: run {
        check(ensureFreshToken()) { "Not signed in" }
        checkNotNull(currentDid) { "Not signed in" }
    }

    /**
     * Returns the new record's URI; deleteRecord later reads the rkey from it.
     */
    private suspend fun createRecord(collection: String, record: JsonObject): String =
        post("com.atproto.repo.createRecord", buildJsonObject {
            put("repo", repo())
            put("collection", collection)
            put("record", record)
        }).string("uri") ?: error("No record was created")

    private suspend fun deleteRecord(collection: String, uri: String) {
        post("com.atproto.repo.deleteRecord", buildJsonObject {
            put("repo", repo())
            put("collection", collection)
            // The rkey is the URI's last path segment, e.g. …/app.bsky.feed.like/3abc gives 3abc;
            // the repo is always the signed-in account's DID.
            put("rkey", uri.substringAfterLast('/'))
        })
    }

    /**
     * Likes and reposts share this shape: a reference to the post by URI and CID, plus a creation
     * time.
     */
    private fun subjectRecord(type: String, uri: String, cid: String) = buildJsonObject {
        put("\$type", type)
        putJsonObject("subject") {
            put("uri", uri)
            put("cid", cid)
        }
        // Instant.toString gives an ISO-8601 UTC timestamp.
        put("createdAt", Instant.now().toString())
    }

    /**
     * Timeline-style answers wrap each post in a feed view under "feed", while search answers list
     * post views under another key, so the parser is chosen by key; entries the parser rejects are
     * dropped.
     */
    private fun feedPage(obj: JsonObject, key: String = "feed") = FeedPage(
        obj[key]?.jsonArray.orEmpty().mapNotNull {
            if (key == "feed") BskyPost.fromFeedViewPost(it.jsonObject) else BskyPost.from(it.jsonObject)
        },
        obj.string("cursor"),
    )

    // ─── Feeds ──────────────────────────────────────────────────

    suspend fun getTimeline(cursor: String? = null, limit: Int = 50): Result<FeedPage> = runCatching {
        feedPage(get("app.bsky.feed.getTimeline", "cursor" to cursor, "limit" to limit))
    }

    suspend fun getAuthorFeed(actor: String, cursor: String? = null, limit: Int = 50): Result<FeedPage> = runCatching {
        feedPage(get("app.bsky.feed.getAuthorFeed", "actor" to actor, "cursor" to cursor, "limit" to limit))
    }

    /** A custom feed by its generator URI, or a list's feed by the list's URI. */
    suspend fun getFeed(feed: String, cursor: String? = null, limit: Int = 50): Result<FeedPage> = runCatching {
        // A list URI carries the collection segment app.bsky.graph.list and goes to getListFeed;
        // any other URI is treated as a feed generator.
        if (feed.contains("/app.bsky.graph.list/")) {
            feedPage(get("app.bsky.feed.getListFeed", "list" to feed, "cursor" to cursor, "limit" to limit))
        } else {
            feedPage(get("app.bsky.feed.getFeed", "feed" to feed, "cursor" to cursor, "limit" to limit))
        }
    }

    /** The thread around a post: its ancestors from the root, the post, then the replies below it. */
    suspend fun getPostThread(uri: String): Result<List<BskyPost>> = runCatching {
        val thread = get("app.bsky.feed.getPostThread", "uri" to uri)["thread"]?.jsonObject
            ?: error("Post not found")
        // Follows parent links upward, then reverses them so the root comes first: parent B whose
        // own parent is A gives the sequence B, A and the result A, B; a parent that is not an
        // object ends the chain.
        val ancestors = generateSequence(thread["parent"] as? JsonObject) { it["parent"] as? JsonObject }
            .mapNotNull { BskyPost.fromThreadView(it) }.toList().reversed()
        val replies = mutableListOf<BskyPost>()
        // Depth-first, so each reply comes before its own replies: R1 with child R1a and then R2
        // gives R1, R1a, R2; a node fromThreadView rejects is skipped, but its replies are still
        // walked.
        fun walk(node: JsonObject) {
            (node["replies"] as? JsonArray)?.forEach { reply ->
                val view = reply as? JsonObject ?: return@forEach
                BskyPost.fromThreadView(view)?.let { replies += it }
                walk(view)
            }
        }
        // distinctBy keeps the first occurrence of each URI in ancestor, post, replies order.
        walk(thread)
        (ancestors + listOfNotNull(BskyPost.fromThreadView(thread)) + replies).distinctBy { it.uri }
    }

    /**
     * The URI goes in as a list, so get sends it as the repeated uris parameter; only the first
     * returned post's CID is read.
     */
    suspend fun getPostCid(uri: String): Result<String> = runCatching {
        get("app.bsky.feed.getPosts", "uris" to listOf(uri))["posts"]?.jsonArray
            ?.firstOrNull()?.jsonObject?.string("cid") ?: error("Post not found")
    }

    suspend fun searchPosts(q: String, cursor: String? = null): Result<FeedPage> = runCatching {
        // The page size is fixed at 25, and results are read from "posts" with the plain post
        // parser.
        feedPage(get("app.bsky.feed.searchPosts", "q" to q, "cursor" to cursor, "limit" to 25), key = "posts")
    }

    // ─── Posting ────────────────────────────────────────────────

    /** Publishes a post; links, @mentions and #tags in the text become facets. Gives the post's URI. */
    suspend fun createPost(text: String, reply: ReplyRef? = null, embed: JsonObject? = null): Result<String> = runCatching {
        // Facets are worked out before the record is built; each @mention costs a resolveHandle
        // call, and a mention that fails to resolve stays plain text.
        val facets = facets(text)
        createRecord("app.bsky.feed.post", buildJsonObject {
            put("\$type", "app.bsky.feed.post")
            put("text", text)
            put("createdAt", Instant.now().toString())
            // The facets field is left out entirely when nothing was found.
            if (facets.isNotEmpty()) put("facets", JsonArray(facets))
            // Both the root and parent references are written; for a reply to a top-level post
            // they name the same post.
            if (reply != null) {
                putJsonObject("reply") {
                    putJsonObject("root") { put("uri", reply.rootUri); put("cid", reply.rootCid) }
                    putJsonObject("parent") { put("uri", reply.parentUri); put("cid", reply.parentCid) }
                }
            }
            if (embed != null) put("embed", embed)
        })
    }

    /**
     * Links, then mentions, then tags are appended in that order, with no sorting.
     */
    private suspend fun facets(text: String): List<JsonObject> {
        fun facet(range: IntRange, feature: JsonObject): JsonObject {
            // Facet offsets count UTF-8 bytes, not characters.
            val start = text.substring(0, range.first).toByteArray().size
            return buildJsonObject {
                putJsonObject("index") {
                    put("byteStart", start)
                    // The IntRange is inclusive, so substring(range) covers the matched text
                    // through its last character.
                    put("byteEnd", start + text.substring(range).toByteArray().size)
                }
                put("features", buildJsonArray { add(feature) })
            }
        }
        fun feature(kind: String, key: String, value: String) = buildJsonObject {
            put("\$type", "app.bsky.richtext.facet#$kind")
            put(key, value)
        }
        val found = mutableListOf<JsonObject>()
        LINK.findAll(text).forEach { found += facet(it.range, feature("link", "uri", it.value)) }
        MENTION.findAll(text).forEach { m ->
            val group = m.groups[1]!!
            resolveHandle(group.value).getOrNull()?.let { did ->
                found += facet(group.range.first - 1..group.range.last, feature("mention", "did", did))
            }
        }
        TAG.findAll(text).forEach { m ->
            val group = m.groups[1]!!
            // The tag must contain at least one non-digit, so "#42" is skipped while "#v2"
            // matches; the stored tag has no "#".
            found += facet(group.range.first - 1..group.range.last, feature("tag", "tag", group.value))
        }
        return found
    }

    /** Uploads media; gives the blob reference to put into an embed. */
    suspend fun uploadBlob(bytes: ByteArray, mime: String): Result<JsonObject> = runCatching {
        // The raw bytes are posted with the caller's MIME type through xrpc, so the same refresh
        // and retry apply.
        xrpc("com.atproto.repo.uploadBlob", post = true) {
            contentType(ContentType.parse(mime))
            setBody(bytes)
        }["blob"]?.jsonObject ?: error("Upload failed")
    }

    /** Reads a page's title, description and image for a link card. */
    suspend fun fetchLinkCard(url: String): Result<LinkCardDraft> = withContext(Dispatchers.IO) {
        runCatching {
            val response = http.get(url)
            // A non-success status throws inside runCatching, e.g. "Could not load the page
            // (404)".
            check(response.status.isSuccess()) { "Could not load the page (${response.status.value})" }
            val html = response.bodyAsText()
            // Finds the first meta tag whose property or name attribute equals name, then reads
            // the content attribute anywhere in that tag and decodes its entities.
            fun meta(name: String): String? = Regex("<meta[^>]+(?:property|name)=[\"']$name[\"'][^>]*>", RegexOption.IGNORE_CASE)
                .find(html)?.value?.let { CONTENT.find(it)?.groupValues?.get(1) }?.let { unescape(it) }
            // The title comes from og:title, then the page's <title>, then the URL itself.
            val title = meta("og:title") ?: TITLE.find(html)?.groupValues?.get(1)?.let { unescape(it).trim() } ?: url
            LinkCardDraft(
                uri = url,
                title = title,
                description = meta("og:description") ?: meta("description") ?: "",
                thumbUrl = meta("og:image")?.let { java.net.URL(java.net.URL(url), it).toString() },
            )
        }
    }

    /**
     * Html.fromHtml decodes entities, so "&amp;" becomes "&".
     */
    private fun unescape(text: String) = android.text.Html.fromHtml(text, android.text.Html.FROM_HTML_MODE_LEGACY).toString()

    // ─── Likes, reposts, follows ────────────────────────────────

    /** Likes a post; gives the like record's URI, which undoes it. */
    suspend fun likePost(uri: String, cid: String): Result<String> = runCatching {
        // Only the returned like-record URI can undo the like; the post's URI cannot.
        createRecord("app.bsky.feed.like", subjectRecord("app.bsky.feed.like", uri, cid))
    }

    /**
     * The collection must match the record's own, since only the rkey is taken from the URI.
     */
    suspend fun unlikePost(likeUri: String): Result<Unit> = runCatching { deleteRecord("app.bsky.feed.like", likeUri) }

    suspend fun repostPost(uri: String, cid: String): Result<String> = runCatching {
        createRecord("app.bsky.feed.repost", subjectRecord("app.bsky.feed.repost", uri, cid))
    }

    suspend fun unrepostPost(repostUri: String): Result<Unit> = runCatching { deleteRecord("app.bsky.feed.repost", repostUri) }

    /** Follows an account; gives the follow record's URI. */
    suspend fun follow(did: String): Result<String> = runCatching {
        // A follow's subject is a bare DID rather than a URI and CID, so subjectRecord is not
        // used.
        createRecord("app.bsky.graph.follow", buildJsonObject {
            put("\$type", "app.bsky.graph.follow")
            put("subject", did)
            put("createdAt", Instant.now().toString())
        })
    }

    suspend fun unfollow(followUri: String): Result<Unit> = runCatching { deleteRecord("app.bsky.graph.follow", followUri) }

    // ─── Profiles, search, notifications ───────────────────────

    suspend fun getProfile(actor: String): Result<BskyProfile> = runCatching {
        BskyProfile.from(get("app.bsky.actor.getProfile", "actor" to actor))
    }

    suspend fun resolveHandle(handle: String): Result<String> = runCatching {
        get("com.atproto.identity.resolveHandle", "handle" to handle.removePrefix("@")).string("did") ?: error("Unknown handle")
    }

    suspend fun searchActors(q: String, cursor: String? = null): Result<ActorSearchPage> = runCatching {
        val page = get("app.bsky.actor.searchActors", "q" to q, "cursor" to cursor, "limit" to 25)
        ActorSearchPage(page["actors"]?.jsonArray.orEmpty().map { BskyProfile.from(it.jsonObject) }, page.string("cursor"))
    }

    suspend fun getNotifications(cursor: String? = null, limit: Int = 50): Result<NotificationsPage> = runCatching {
        // Notifications that BskyNotification.from rejects are dropped from the page.
        val page = get("app.bsky.notification.listNotifications", "cursor" to cursor, "limit" to limit)
        NotificationsPage(
            page["notifications"]?.jsonArray.orEmpty().mapNotNull { BskyNotification.from(it.jsonObject) },
            page.string("cursor"),
        )
    }

    // ─── Saved feeds, generators, lists ─────────────────────────

    private suspend fun preferences(): List<JsonObject> =
        get("app.bsky.actor.getPreferences")["preferences"]?.jsonArray.orEmpty().map { it.jsonObject }

    /**
     * Reads the first savedFeedsPrefV2 entry among the preferences; if there is none, the result
     * is an empty list, and missing fields become "" or false.
     */
    suspend fun getSavedFeeds(): Result<List<BskySavedFeed>> = runCatching {
        preferences().firstOrNull { it.string("\$type") == SAVED_FEEDS }?.get("items")?.jsonArray.orEmpty().map {
            val item = it.jsonObject
            BskySavedFeed(
                id = item.string("id") ?: "",
                type = item.string("type") ?: "",
                value = item.string("value") ?: "",
                pinned = item["pinned"]?.jsonPrimitive?.boolean ?: false,
            )
        }
    }

    /** Replaces the saved feeds, in this order; the other preferences stay. */
    suspend fun updateSavedFeeds(feeds: List<BskySavedFeed>): Result<Unit> = runCatching {
        // Builds the saved-feeds entry in the order given.
        val saved = buildJsonObject {
            put("\$type", SAVED_FEEDS)
            put("items", JsonArray(feeds.map { f ->
                buildJsonObject { put("id", f.id); put("type", f.type); put("value", f.value); put("pinned", f.pinned) }
            }))
        }
        // Preferences are fetched again just before the write, so the other entries go back
        // unchanged, with the saved-feeds entry placed last.
        val others = preferences().filter { it.string("\$type") != SAVED_FEEDS }
        post("app.bsky.actor.putPreferences", buildJsonObject { put("preferences", JsonArray(others + saved)) })
        // An explicit Unit, since post returns a JsonObject.
        Unit
    }

    /**
     * A feed already saved is pinned where it is; otherwise it is appended with a fresh random
     * UUID as its id.
     */
    suspend fun pinSavedFeed(value: String, type: String): Result<Unit> = runCatching {
        val feeds = getSavedFeeds().getOrThrow()
        val updated = if (feeds.any { it.value == value }) {
            feeds.map { if (it.value == value) it.copy(pinned = true) else it }
        } else {
            feeds + BskySavedFeed(UUID.randomUUID().toString(), type, value, pinned = true)
        }
        updateSavedFeeds(updated).getOrThrow()
    }

    suspend fun unpinSavedFeed(value: String): Result<Unit> = runCatching {
        // If no saved feed has this value, the list is written back unchanged.
        updateSavedFeeds(getSavedFeeds().getOrThrow().map { if (it.value == value) it.copy(pinned = false) else it }).getOrThrow()
    }

    suspend fun getFeedGenerators(uris: List<String>): Result<List<BskyFeedGenerator>> = runCatching {
        // An empty list returns early without making a request.
        if (uris.isEmpty()) return@runCatching emptyList()
        get("app.bsky.feed.getFeedGenerators", "feeds" to uris)["feeds"]?.jsonArray.orEmpty()
            .map { BskyFeedGenerator.from(it.jsonObject) }
    }

    suspend fun getSuggestedFeeds(): Result<FeedGeneratorsPage> = runCatching {
        generatorsPage(get("app.bsky.feed.getSuggestedFeeds", "limit" to 50))
    }

    suspend fun searchFeedGenerators(q: String): Result<FeedGeneratorsPage> = runCatching {
        // Searching goes through the popular-generators endpoint with a "query" parameter.
        generatorsPage(get("app.bsky.unspecced.getPopularFeedGenerators", "query" to q, "limit" to 50))
    }

    private fun generatorsPage(obj: JsonObject) =
        FeedGeneratorsPage(obj["feeds"]?.jsonArray.orEmpty().map { BskyFeedGenerator.from(it.jsonObject) }, obj.string("cursor"))

    suspend fun getListMeta(uri: String): Result<BskyList> = runCatching {
        // A limit of 1 keeps the member page small, since only the list's own metadata is read.
        BskyList.from(get("app.bsky.graph.getList", "list" to uri, "limit" to 1)["list"]?.jsonObject ?: error("List not found"))
    }

    companion object {
        /**
         * The type string that picks the saved-feeds entry out of the preference list.
         */
        private const val SAVED_FEEDS = "app.bsky.actor.defs#savedFeedsPrefV2"
        private val LINK = Regex("https?://[^\\s]+[^\\s.,;:!?)\"'\\]]")
        private val MENTION = Regex("(?<![\\w@])@([a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+)+)")
        private val TAG = Regex("(?<![\\w#&])#([^\\s#.,;:!?)\\]]*[^\\d\\s#.,;:!?)\\]][^\\s#.,;:!?)\\]]*)")
        /**
         * Takes a quoted attribute value that contains no quote marks.
         */
        private val CONTENT = Regex("content=[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE)
        /**
         * Matches only a title with no nested tags; the first match wins.
         */
        private val TITLE = Regex("<title[^>]*>([^<]*)</title>", RegexOption.IGNORE_CASE)

        /** Bluesky's entryway; the JVM property ixlerix.bsky.url points it elsewhere, e.g. at the stand-in. */
        internal val entryway: String get() = System.getProperty("ixlerix.bsky.url") ?: "https://bsky.social"

        /**
         * Holds the one client; calling init again replaces it, and the new instance starts from
         * stored state with no access token.
         */
        @Volatile private var instance: BskyClient? = null

        fun init(context: Context) {
            // Holds the application context rather than an Activity; if that is null, the given
            // context is used.
            instance = BskyClient(context.applicationContext ?: context)
        }

        /**
         * Throws IllegalStateException if init has not run yet.
         */
        fun get(): BskyClient = checkNotNull(instance) { "BskyClient.init has not been called" }
    }
}

/**
 * Objects, arrays and JSON null give null, so callers' ?: fallbacks apply.
 */
private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
