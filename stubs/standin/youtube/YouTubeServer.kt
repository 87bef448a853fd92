// Stand-in for YouTube, used by the start: an HTTP server on loopback over the channels of the start's
// data file ("youtube": handle, channel id, title and videos). It serves a channel's /@handle page with
// its channelId, the channel's Atom videos feed (/feeds/videos.xml?channel_id=UC...), and the player's
// /embed/{id} page naming the video.
package standin.youtube

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class YouTubeServer(data: String) {
    private val channels: List<JsonObject> =
        (Json.parseToJsonElement(data).jsonObject["youtube"] as? JsonArray).orEmpty().map { it.jsonObject }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { ex -> ex.use { handle(it) } }
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): YouTubeServer = apply { server.start() }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val query = ex.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
        val found = when {
            path.startsWith("/@") -> channels.firstOrNull { it.str("handle").equals(path.drop(2), ignoreCase = true) }
                ?.let { page(it.str("title"), "<script>var ytInitialData = {\"channelId\":\"${it.str("id")}\"};</script>") }
            path == "/feeds/videos.xml" -> channels.firstOrNull { it.str("id") == query["channel_id"] }?.let { "application/atom+xml" to feed(it) }
            // The embed page only names the video and its channel; it has no player.
            path.startsWith("/embed/") -> channels.firstNotNullOfOrNull { channel ->
                videos(channel).firstOrNull { it.str("id") == path.removePrefix("/embed/") }
                    ?.let { page(it.str("title"), "<h1>${it.str("title")}</h1><p>${channel.str("title")}</p>") }
            }
            else -> null
        }
        val (type, body) = found ?: ("text/plain" to "Not found")
        val bytes = body.toByteArray()
        ex.responseHeaders.set("Content-Type", "$type; charset=utf-8")
        ex.sendResponseHeaders(if (found == null) 404 else 200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun page(title: String, body: String) = "text/html" to "<html><head><title>$title</title></head><body>$body</body></html>"

    /** The channel's videos as YouTube's Atom feed gives them, newest first as listed. */
    private fun feed(channel: JsonObject): String = buildString {
        append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<feed xmlns=\"http://www.w3.org/2005/Atom\" xmlns:yt=\"http://www.youtube.com/xml/schemas/2015\">")
        append("<title>${channel.str("title")}</title><yt:channelId>${channel.str("id")}</yt:channelId>")
        for (video in videos(channel)) {
            val id = video.str("id")
            append("<entry><id>yt:video:$id</id><yt:videoId>$id</yt:videoId><title>${video.str("title")}</title>")
            append("<link rel=\"alternate\" href=\"https://www.youtube.com/watch?v=$id\"/><published>${video.str("published")}</published></entry>")
        }
        append("</feed>")
    }

    private fun videos(channel: JsonObject) = (channel["videos"] as? JsonArray).orEmpty().map { it.jsonObject }

    private fun JsonObject.str(key: String) = this[key]!!.jsonPrimitive.content
}
