/*
 * Fetches GIF search and trending results from a remote HTTP API and turns the JSON into GifHit
 * items. Both public calls go through fetch, which switches to the IO dispatcher, builds the URL
 * from base URL, key and endpoint path, adds paging, optional query and fixed device and ad-sizing
 * parameters, then hands a 200 body to parseResponse. A non-200 status or any thrown exception
 * yields an empty list instead of an error. parseResponse keeps ad entries as GifHit.Ad and, for
 * other entries, picks preview and media renditions and packs size and video file names into the
 * media URL. One HTTP client and JSON configuration are shared by every call.
 */
package com.ixlerix.app.api

import android.os.Build
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.Locale

object KlipyClient {

    /** The JVM property ixlerix.klipy.url points the API at another host, e.g. the stand-in. */
    private val BASE_URL: String get() = (System.getProperty("ixlerix.klipy.url") ?: "https://api.klipy.co") + "/api/v1"
    /**
     * Sent as a path segment between the base URL and the endpoint, as in
     * /api/v1/<key>/gifs/search.
     */
    private const val MONETISED_KEY = "YOUR_KLIPY_API_KEY"

    /**
     * ignoreUnknownKeys lets extra response fields pass content negotiation without failing
     * decoding.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    private val http = HttpClient(Android) {
        install(ContentNegotiation) { json(json) }
        // Logging is installed but at level NONE, so nothing is logged.
        install(Logging) { level = LogLevel.NONE }
    }

    /**
     * Only the Android release and model vary; for release 14 and model X the string starts
     * "Mozilla/5.0 (Linux; Android 14; X)".
     */
    internal fun mobileSafariUA(): String {
        val androidVersion = Build.VERSION.RELEASE
        val model = Build.MODEL
        return "Mozilla/5.0 (Linux; Android $androidVersion; $model) " +
                "AppleWebKit/537.36 (KHTML, like Gecko) " +
                "Chrome/125.0.0.0 Mobile Safari/537.36"
    }

    suspend fun search(query: String, page: Int = 1, perPage: Int = 20): List<GifHit> {
        return fetch("gifs/search", query, page, perPage)
    }

    suspend fun trending(page: Int = 1, perPage: Int = 20): List<GifHit> {
        // No query is passed, so the request carries no search_query parameter.
        return fetch("gifs/trending", page = page, perPage = perPage)
    }

    private suspend fun fetch(
        path: String,
        query: String? = null,
        page: Int = 1,
        perPage: Int = 20,
    ): List<GifHit> = withContext(Dispatchers.IO) {
        try {
            val response = http.get("$BASE_URL/$MONETISED_KEY/$path") {
                header("User-Agent", mobileSafariUA())
                parameter("page", page)
                parameter("per_page", perPage)
                // Added only when a query is given, which is how search and trending differ.
                query?.let { parameter("search_query", it) }
                // Ad size bounds are fixed at 100 to 400 pixels, and the device size and pixel
                // ratio below are constants, not the real screen.
                parameter("ad-min-width", 100)
                parameter("ad-max-width", 400)
                parameter("ad-min-height", 100)
                parameter("ad-max-height", 400)
                parameter("ad-os", "android")
                parameter("ad-osv", Build.VERSION.RELEASE)
                parameter("ad-make", Build.MANUFACTURER)
                parameter("ad-model", Build.MODEL)
                parameter("ad-app-version", "1.0")
                parameter("ad-device-w", 390)
                parameter("ad-device-h", 844)
                parameter("ad-pxratio", 3)
                // Language code of the default locale, such as "en".
                parameter("ad-language", Locale.getDefault().language)
            }

            // Only exactly 200 is accepted; any other status, even another 2xx, returns an empty
            // list.
            if (response.status != HttpStatusCode.OK) return@withContext emptyList()

            val body = response.bodyAsText()
            parseResponse(body)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Expects the items at data.data; an unparsable body or a missing layer returns an empty list.
     */
    internal fun parseResponse(body: String): List<GifHit> {
        val root = runCatching { Json.parseToJsonElement(body).jsonObject }.getOrNull()
            ?: return emptyList()
        val data = root["data"]?.jsonObject ?: return emptyList()
        val items = data["data"]?.jsonArray ?: return emptyList()

        return items.mapNotNull { el ->
            val obj = el.jsonObject
            val type = obj["type"]?.jsonPrimitive?.contentOrNull

            if (type == "ad") {
                // Ads need content to be kept; size falls back to 300x250, and the id falls back
                // to the HTML's hash, so identical HTML gives identical ids.
                val adHtml = obj["content"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                val adWidth = obj["width"]?.jsonPrimitive?.intOrNull ?: 300
                val adHeight = obj["height"]?.jsonPrimitive?.intOrNull ?: 250
                val adId = obj["id"]?.jsonPrimitive?.contentOrNull ?: adHtml.hashCode().toString()
                return@mapNotNull GifHit.Ad(id = adId, html = adHtml, width = adWidth, height = adHeight)
            }

            // Non-ad entries without an id or file object are dropped.
            val id = obj["id"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
            val file = obj["file"]?.jsonObject ?: return@mapNotNull null

            val xs = file["xs"]?.jsonObject
            val sm = file["sm"]?.jsonObject
            val md = file["md"]?.jsonObject
            val hd = file["hd"]?.jsonObject

            val xsGif = xs?.get("gif")?.jsonObject
            val smGif = sm?.get("gif")?.jsonObject
            val mdGif = md?.get("gif")?.jsonObject
            val hdGif = hd?.get("gif")?.jsonObject

            // Preview prefers xs jpg, then sm jpg, then the xs or sm gif; md and hd are never
            // used, and an entry with none is dropped.
            val jpgUrl = xs?.get("jpg")?.jsonObject?.get("url")?.jsonPrimitive?.contentOrNull
                ?: sm?.get("jpg")?.jsonObject?.get("url")?.jsonPrimitive?.contentOrNull
                ?: xsGif?.get("url")?.jsonPrimitive?.contentOrNull
                ?: smGif?.get("url")?.jsonPrimitive?.contentOrNull
                ?: return@mapNotNull null

            // Media prefers the md gif, then sm, then xs, with hd tried last.
            val gifFile = when {
                mdGif != null -> mdGif
                smGif != null -> smGif
                xsGif != null -> xsGif
                hdGif != null -> hdGif
                else -> return@mapNotNull null
            }

            val gifUrl = gifFile["url"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
            val w = gifFile["width"]?.jsonPrimitive?.intOrNull ?: 480
            val h = gifFile["height"]?.jsonPrimitive?.intOrNull ?: 270

            // Falls back to an empty string, which basename keeps empty, so the parameter is sent
            // blank.
            val baseMp4 = md?.get("mp4")?.jsonObject?.get("url")?.jsonPrimitive?.contentOrNull
                ?: sm?.get("mp4")?.jsonObject?.get("url")?.jsonPrimitive?.contentOrNull
                ?: ""

            val baseWebm = md?.get("webm")?.jsonObject?.get("url")?.jsonPrimitive?.contentOrNull
                ?: sm?.get("webm")?.jsonObject?.get("url")?.jsonPrimitive?.contentOrNull
                ?: ""

            // For a.gif at 480x270 with webm .../abc.webm and mp4 .../abc.mp4, this gives
            // a.gif?hh=270&ww=480&webm=abc&mp4=abc.
            val url = "$gifUrl?hh=$h&ww=$w&webm=${basename(baseWebm)}&mp4=${basename(baseMp4)}"

            val title = obj["title"]?.jsonPrimitive?.contentOrNull ?: ""

            GifHit.Gif(id = id, previewUrl = jpgUrl, mediaUrl = url, width = w, height = h, title = title)
        }
    }

    /**
     * Keeps the text after the last slash up to its first dot, so x/clip.v2.mp4 gives clip.
     */
    private fun basename(u: String): String {
        val name = u.substringAfterLast("/")
        return name.substringBefore(".")
    }
}
