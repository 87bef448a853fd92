// Stand-in for the Klipy GIF API, used by the tests and the start: an HTTP server on loopback that
// searches the GIFs listed in gifs.json (beside this file) by title, lists them in file order for
// trending, places one ad among each page of results, and serves each GIF's files as small
// single-colour images.
package standin.klipy

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class KlipyServer {
    private val gifs: List<JsonObject> = Json.parseToJsonElement(
        checkNotNull(javaClass.getResourceAsStream("gifs.json")).reader().readText(),
    ).jsonArray.map { it.jsonObject }

    private var server: HttpServer? = null

    val url: String get() = "http://127.0.0.1:${checkNotNull(server) { "not started" }.address.port}"

    fun start(port: Int = 0): KlipyServer {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { ex -> ex.use { handle(it) } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val params = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        // /api/v1/<key>/gifs/search or /gifs/trending; /media/<id>/<size>.<ext>
        val parts = path.trim('/').split('/')
        val (status, type, body) = when {
            // Any non-blank key segment is accepted, unlike the real API, which rejects requests
            // whose key it does not know.
            parts.size == 5 && parts[0] == "api" && parts[3] == "gifs" && parts[2].isNotBlank() ->
                when (parts[4]) {
                    "search" -> Triple(200, "application/json", page(search(params["search_query"].orEmpty()), params).toByteArray())
                    "trending" -> Triple(200, "application/json", page(gifs, params).toByteArray())
                    else -> Triple(404, "text/plain", "Not found".toByteArray())
                }
            parts.size == 3 && parts[0] == "media" -> media(parts[1], parts[2])
                ?.let { Triple(200, "image/" + parts[2].substringAfter('.'), it) }
                ?: Triple(404, "text/plain", "Not found".toByteArray())
            else -> Triple(404, "text/plain", "Not found".toByteArray())
        }
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.write(body)
    }

    /** GIFs whose title holds every word of the query, in any case. */
    private fun search(query: String): List<JsonObject> {
        val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        return gifs.filter { gif -> words.all { gif.str("title").lowercase().contains(it) } }
    }

    private fun page(found: List<JsonObject>, params: Map<String, String>): String {
        val page = params["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val perPage = params["per_page"]?.toIntOrNull()?.coerceIn(1, 50) ?: 20
        val items = found.drop((page - 1) * perPage).take(perPage).map { item(it) }.toMutableList()
        if (items.isNotEmpty()) items.add(minOf(2, items.size), ad(params, page))
        return buildJsonObject {
            putJsonObject("data") {
                put("data", buildJsonArray { items.forEach { add(it) } })
                put("current_page", page)
                put("per_page", perPage)
                put("has_next", found.size > page * perPage)
            }
        }.toString()
    }

    private fun item(gif: JsonObject): JsonObject {
        val id = gif.str("id")
        val w = gif["width"]!!.jsonPrimitive.int
        val h = gif["height"]!!.jsonPrimitive.int
        return buildJsonObject {
            put("id", id)
            put("title", gif.str("title"))
            put("type", "gif")
            putJsonObject("file") {
                for ((size, scale) in listOf("xs" to 4, "sm" to 2, "md" to 1, "hd" to 1)) {
                    val factor = if (size == "hd") 2 else 1
                    putJsonObject(size) {
                        for (ext in listOf("gif", "jpg", "mp4", "webm")) {
                            putJsonObject(ext) {
                                put("url", "$url/media/$id/$size.$ext")
                                put("width", w * factor / scale)
                                put("height", h * factor / scale)
                            }
                        }
                    }
                }
            }
        }
    }

    /** The ad sized within the ad-* bounds the client sent. */
    private fun ad(params: Map<String, String>, page: Int): JsonObject {
        val width = (params["ad-max-width"]?.toIntOrNull() ?: 300).coerceAtMost(300)
        val height = (params["ad-max-height"]?.toIntOrNull() ?: 250).coerceAtMost(250)
        return buildJsonObject {
            put("type", "ad")
            put("id", "ad-$page")
            put("width", width)
            put("height", height)
            put("content", "<div style=\"width:${width}px;height:${height}px\">Sponsored</div>")
        }
    }

    private fun media(id: String, file: String): ByteArray? {
        val gif = gifs.firstOrNull { it.str("id") == id } ?: return null
        val format = when (file.substringAfter('.')) {
            "gif" -> "gif"
            "jpg" -> "jpg"
            else -> return null
        }
        // Every size and format is drawn as the same 8×8 still in the GIF's colour, whatever width
        // and height the listing gave for it, and mp4 and webm requests get 404 although the
        // listing offers them. The real service's file URLs lead to the GIFs themselves.
        val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.decode(gif.str("color")); fillRect(0, 0, 8, 8); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, format, it) }.toByteArray()
    }

    private fun JsonObject.str(key: String) = this[key]!!.jsonPrimitive.content
}
