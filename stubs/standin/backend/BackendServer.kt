// Stand-in for the app's own backend (the hosts appsync.example, backend.example and sync-host.example
// in the code): an HTTP server on loopback, in memory. A request's Bearer token is a Bluesky access
// token; the server asks the Bluesky service's com.atproto.server.getSession whose it is.
// Routes: /api/userdata/<name>, one JSON document per account and name, last write wins;
// /api/billing/checkout and /entitlement, which answer unpaid unless a test has called
// recordPurchase (billing itself is not rebuilt); /api/ai/alt-text, which describes a picture from
// what it can compute from its pixels (the AI service is not rebuilt); /version.json, the version
// notes of version.json beside this file.
package standin.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLDecoder
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** [blueskyUrl]: the Bluesky service (PDS) whose access tokens the backend accepts. */
class BackendServer(private val blueskyUrl: String) {
    private var http: HttpServer? = null

    /** A stored document: its value and when it was written. */
    private class Doc(val value: JsonElement, val updatedAt: Instant)

    /** Keyed by "<did>/<name>". */
    private val userData = ConcurrentHashMap<String, Doc>()

    /** Accounts that bought Pro; only a test's own call adds one. */
    private val purchases = ConcurrentHashMap.newKeySet<String>()

    /** Checkout sessions by id: the account and plan. */
    private val checkouts = ConcurrentHashMap<String, Pair<String, String>>()

    fun recordPurchase(did: String) {
        purchases += did
    }

    /** Stores [value] as the account's document [name], stamped now, as a device's POST does; gives the stamp. */
    fun putUserData(did: String, name: String, value: JsonElement): Instant {
        val doc = Doc(value, Instant.now())
        userData["$did/$name"] = doc
        return doc.updatedAt
    }

    val url: String get() = "http://127.0.0.1:${checkNotNull(http) { "server not started" }.address.port}"

    fun start(port: Int = 0): BackendServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        route(s, "/api/userdata/", ::userData)
        route(s, "/api/billing/", ::billing)
        route(s, "/api/ai/alt-text", ::altText)
        route(s, "/version.json") {
            Reply(200, Json.parseToJsonElement(checkNotNull(javaClass.getResourceAsStream("version.json")).reader().readText()).jsonObject)
        }
        s.start()
        http = s
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    /** A request as the routes see it. */
    class Call(val method: String, val path: String, val query: String?, val token: String?, val body: String)

    class Reply(val status: Int, val body: JsonObject)

    /** Registers [handler] for every path under [prefix]; a failing handler answers 500. */
    private fun route(server: HttpServer, prefix: String, handler: (Call) -> Reply) {
        server.createContext(prefix) { ex -> respond(ex, handler) }
    }

    private fun respond(ex: HttpExchange, handler: (Call) -> Reply) {
        val reply = try {
            val auth = ex.requestHeaders.getFirst("Authorization")
            val call = Call(
                ex.requestMethod, ex.requestURI.path, ex.requestURI.rawQuery,
                auth?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer "),
                ex.requestBody.readBytes().decodeToString(),
            )
            handler(call)
        } catch (e: Exception) {
            error(500, "InternalServerError", e.toString())
        }
        val bytes = reply.body.toString().encodeToByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(reply.status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun error(status: Int, error: String, message: String) =
        Reply(status, buildJsonObject { put("error", error); put("message", message) })

    /** The DID whose access token [token] is, asked of the Bluesky service; null when it is not valid. */
    fun didOf(token: String?): String? {
        if (token == null) return null
        val conn = URL("$blueskyUrl/xrpc/com.atproto.server.getSession").openConnection() as HttpURLConnection
        return try {
            conn.setRequestProperty("Authorization", "Bearer $token")
            if (conn.responseCode != 200) return null
            val session = Json.parseToJsonElement(conn.inputStream.bufferedReader().readText()).jsonObject
            session["did"]?.jsonPrimitive?.content
        } finally {
            conn.disconnect()
        }
    }

    /** GET: {value, updatedAt} (value null when nothing is stored); POST {value}: stores it, stamped now. */
    private fun userData(call: Call): Reply {
        val name = call.path.removePrefix("/api/userdata/")
        if (name.isEmpty() || '/' in name) return error(404, "NotFound", "No such document")
        val did = didOf(call.token) ?: return error(401, "AuthRequired", "A valid Bluesky access token is required")
        val key = "$did/$name"
        return when (call.method) {
            "GET" -> {
                val doc = userData[key]
                Reply(200, buildJsonObject {
                    put("value", doc?.value ?: JsonNull)
                    if (doc != null) put("updatedAt", doc.updatedAt.toString())
                })
            }
            "POST" -> {
                val value = runCatching { Json.parseToJsonElement(call.body).jsonObject["value"] }.getOrNull()
                    ?: return error(400, "InvalidRequest", "Body must be {\"value\": ...}")
                Reply(200, buildJsonObject { put("updatedAt", putUserData(did, name, value).toString()) })
            }
            else -> error(405, "MethodNotAllowed", call.method)
        }
    }

    /** POST checkout {did, plan}: a checkout page for the plan. GET entitlement?did=: {pro}. */
    private fun billing(call: Call): Reply = when (call.path.removePrefix("/api/billing/")) {
        "checkout" -> {
            val body = runCatching { Json.parseToJsonElement(call.body).jsonObject }.getOrNull()
            val did = body?.get("did")?.jsonPrimitive?.content
            val plan = body?.get("plan")?.jsonPrimitive?.content
            if (did.isNullOrEmpty() || plan !in setOf("yearly", "monthly")) {
                error(400, "InvalidRequest", "A did and a plan (yearly or monthly) are required")
            } else {
                val id = UUID.randomUUID().toString()
                checkouts[id] = did to plan!!
                Reply(200, buildJsonObject { put("url", "$url/checkout/$id") })
            }
        }
        "entitlement" -> {
            val did = call.query?.split('&')?.firstOrNull { it.startsWith("did=") }
                ?.let { URLDecoder.decode(it.removePrefix("did="), "UTF-8") }
            if (did == null) error(400, "InvalidRequest", "A did is required")
            else Reply(200, buildJsonObject { put("did", did); put("pro", did in purchases) })
        }
        else -> error(404, "NotFound", call.path)
    }

    /** POST {image: base64}: a title and alt text from the picture's size and main colour. */
    private fun altText(call: Call): Reply {
        didOf(call.token) ?: return error(401, "AuthRequired", "A valid Bluesky access token is required")
        val data = runCatching { Json.parseToJsonElement(call.body).jsonObject["image"]!!.jsonPrimitive.content }.getOrNull()
            ?: return error(400, "InvalidRequest", "Body must be {\"image\": base64}")
        val image = runCatching { ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(data))) }.getOrNull()
            ?: return error(422, "UnreadableImage", "The image could not be read")
        val colour = mainColour(image)
        val shape = when {
            image.width > image.height -> "landscape"
            image.width < image.height -> "portrait"
            else -> "square"
        }
        return Reply(200, buildJsonObject {
            put("title", "${colour.replaceFirstChar { it.uppercase() }} $shape picture")
            put("altText", "A $shape picture, ${image.width} by ${image.height} pixels, mostly $colour.")
        })
    }

    /** The name of the colour nearest the picture's average. */
    private fun mainColour(image: BufferedImage): String {
        var r = 0L; var g = 0L; var b = 0L
        for (y in 0 until image.height) for (x in 0 until image.width) {
            val rgb = image.getRGB(x, y)
            r += rgb shr 16 and 0xFF; g += rgb shr 8 and 0xFF; b += rgb and 0xFF
        }
        val n = image.width.toLong() * image.height
        val avg = Triple(r / n, g / n, b / n)
        return COLOURS.minBy { (_, c) ->
            (c.first - avg.first) * (c.first - avg.first) + (c.second - avg.second) * (c.second - avg.second) +
                (c.third - avg.third) * (c.third - avg.third)
        }.first
    }

    private companion object {
        val COLOURS = listOf(
            "black" to Triple(0L, 0L, 0L), "white" to Triple(255L, 255L, 255L), "grey" to Triple(128L, 128L, 128L),
            "red" to Triple(220L, 30L, 30L), "orange" to Triple(245L, 140L, 20L), "yellow" to Triple(240L, 220L, 40L),
            "green" to Triple(40L, 170L, 60L), "blue" to Triple(30L, 80L, 220L), "purple" to Triple(130L, 50L, 180L),
            "pink" to Triple(240L, 120L, 180L), "brown" to Triple(120L, 70L, 30L),
        )
    }
}
