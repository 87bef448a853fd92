// Stand-in for the app's own backend (the hosts appsync.example, backend.example and sync-host.example
// in the code): an HTTP server on loopback, in memory. A request's Bearer token is a Bluesky access
// token; the server asks the Bluesky service's com.atproto.server.getSession whose it is.
// Routes: /api/userdata/<name>, one JSON document per account and name, last write wins.
package standin.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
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

    val url: String get() = "http://127.0.0.1:${checkNotNull(http) { "server not started" }.address.port}"

    fun start(port: Int = 0): BackendServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        route(s, "/api/userdata/", ::userData)
        s.start()
        http = s
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    /** A request as the routes see it. */
    class Call(val method: String, val path: String, val token: String?, val body: String)

    class Reply(val status: Int, val body: JsonObject)

    /** Registers [handler] for every path under [prefix]; a failing handler answers 500. */
    private fun route(server: HttpServer, prefix: String, handler: (Call) -> Reply) {
        server.createContext(prefix) { ex -> respond(ex, handler) }
    }

    private fun respond(ex: HttpExchange, handler: (Call) -> Reply) {
        val reply = try {
            val auth = ex.requestHeaders.getFirst("Authorization")
            val call = Call(
                ex.requestMethod, ex.requestURI.path,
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
                val doc = Doc(value, Instant.now())
                userData[key] = doc
                Reply(200, buildJsonObject { put("updatedAt", doc.updatedAt.toString()) })
            }
            else -> error(405, "MethodNotAllowed", call.method)
        }
    }
}
