package com.ixlerix.app.store

import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.api.signIn
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendServer
import standin.bluesky.BlueskyServer

/**
 * The flow's current value once it satisfies [predicate], waiting at most [ms]. It reads afresh each
 * time: a DataStore collector that starts while a write is under way can miss that write.
 */
suspend fun <T> Flow<T>.await(ms: Long = 10_000, predicate: (T) -> Boolean): T = withTimeout(ms) {
    var value = first()
    while (!predicate(value)) {
        // Polls every 50 ms. withTimeout throws TimeoutCancellationException once ms have passed.
        delay(50)
        value = first()
    }
    value
}

/** A loopback HTTP server answering each path with its page in [pages], 404 otherwise. */
class PageServer {
    val pages = ConcurrentHashMap<String, String>()
    /**
     * Port 0 lets the system pick a free port. Backlog 0 takes the system default.
     */
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { ex ->
            val body = pages[ex.requestURI.path]?.toByteArray()
            // Length -1 sends a 404 with no body. A 200 gets the page's exact byte count.
            ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            // Closing the body ends the exchange, also when nothing was written.
            ex.responseBody.use { if (body != null) it.write(body) }
        }
        start()
    }
    val url = "http://127.0.0.1:${http.address.port}"

    fun stop() = http.stop(0)
}

/** Polls [done] until it holds, failing after [ms]. */
fun waitUntil(ms: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (!done()) {
        // Throws IllegalStateException once ms have passed without done holding.
        check(System.currentTimeMillis() < end) { "Timed out" }
        Thread.sleep(100)
    }
}

/** The Bluesky and backend stand-ins, the app pointed at them and signed in to a new account [handle]. */
class Services(handle: String) {
    val bluesky = BlueskyServer().start()
    val backend = BackendServer(bluesky.url).start()
    /**
     * The account exists before the client signs in to it.
     */
    val did = bluesky.createAccount(handle, "app-pass")
    val client: BskyClient

    init {
        System.setProperty("ixlerix.bsky.url", bluesky.url)
        System.setProperty("ixlerix.backend.url", backend.url)
        BskyClient.init(RuntimeEnvironment.getApplication())
        client = BskyClient.get()
        // signIn gives null on success. Anything else stops the setup.
        check(runBlocking { client.signIn(handle, "app-pass") } == null)
    }

    /** [did] writes a record of [collection], made now, with [fields]; gives its uri. */
    fun record(did: String, collection: String, fields: JsonObjectBuilder.() -> Unit = {}): String =
        bluesky.createRecord(did, collection, buildJsonObject {
            put("\$type", collection)
            put("createdAt", java.time.Instant.now().toString())
            fields()
        })

    /** [did] posts [text]; gives the post's uri. */
    fun post(did: String, text: String): String = record(did, "app.bsky.feed.post") { put("text", text) }

    /** The strong reference (uri and cid) to the post [uri], as a like, repost, reply or quote names it. */
    fun ref(uri: String): JsonObject = buildJsonObject { put("uri", uri); put("cid", runBlocking { client.getPostCid(uri).getOrThrow() }) }

    /** Pro bought by the account: the purchase recorded on the backend and read by BillingManager. */
    fun grantPro() {
        backend.recordPurchase(did)
        BillingManager.get().refreshWebEntitlement(did)
        waitUntil { BillingManager.get().hasPro.value }
    }

    /** The backend's document [name] as another device of the account reads it. */
    fun document(name: String): JsonObject = call(name, null)

    /** Writes document [name] from another device of the account. */
    fun putDocument(name: String, value: String) {
        call(name, """{"value":$value}""")
    }

    private fun call(name: String, body: String?): JsonObject {
        val conn = URL("${backend.url}/api/userdata/$name").openConnection() as HttpURLConnection
        // A fresh token on each call, so a long test does not send an expired one.
        conn.setRequestProperty("Authorization", "Bearer ${runBlocking { client.freshAccessJwt() }}")
        if (body != null) {
            // A body makes this a POST. Without one the request is a GET that reads the document.
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.outputStream.use { it.write(body.toByteArray()) }
        }
        // Any status other than 200 fails with that status.
        check(conn.responseCode == 200) { "HTTP ${conn.responseCode}" }
        return Json.parseToJsonElement(conn.inputStream.bufferedReader().readText()).jsonObject
    }

    fun stop() {
        // Signs out before the servers stop. The URL properties are cleared last.
        client.signOut()
        backend.stop()
        bluesky.stop()
        System.clearProperty("ixlerix.backend.url")
        System.clearProperty("ixlerix.bsky.url")
    }
}
