/*
 * Keeps the app's subscribed RSS and Atom feeds and their latest items, exposes both as state
 * flows, and saves them as JSON through the settings store. Subscribing or refreshing fetches a
 * URL over HTTP and parses the XML into one feed plus up to 100 items. Those items go to
 * persistItems, which merges them into the in-memory map and writes the whole map out. Feeds are
 * reparsed whenever the stored feed JSON changes, but items are loaded from storage only once,
 * under the same mutex that orders every item write. The companion's init must run before get.
 */
package com.ixlerix.app.store

import android.content.Context
import android.util.Log
import com.ixlerix.app.model.BskyPost
import com.ixlerix.app.model.RSSFeed
import com.ixlerix.app.model.RSSItem
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import org.w3c.dom.Element

/**
 * Only one instance exists, built by the companion's init from the application context; the
 * private constructor sends callers through get.
 */
class RSSStore private constructor(private val ctx: Context) {
    /**
     * Work runs on the IO dispatcher, and the SupervisorJob keeps one failing launch from
     * cancelling the settings collector or later writes.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val settings = SettingsStore.get()

    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    private val _feeds = MutableStateFlow<List<RSSFeed>>(emptyList())
    val feeds: StateFlow<List<RSSFeed>> = _feeds

    /**
     * Maps a feed id to that feed's items in parse order. It is replaced whole on each change and
     * never mutated in place.
     */
    private val _itemsByFeed = MutableStateFlow<Map<String, List<RSSItem>>>(emptyMap())
    val itemsByFeed: StateFlow<Map<String, List<RSSItem>>> = _itemsByFeed

    /**
     * True only while refreshAll runs; its finally block resets it even when a feed throws or the
     * call is cancelled.
     */
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing

    /** Orders the writes of the items, so that the last one stored holds every change before it. */
    private val itemsLock = Mutex()

    init {
        scope.launch {
            // collect does not return, so this coroutine keeps the feed list in step with every
            // stored change, including the echo of persistFeeds's own writes.
            settings.rssJson.collect { raw ->
                _feeds.value = parseFeeds(raw)
            }
        }
        scope.launch {
            // Read once: a write's echo, arriving after a later change, would bring back the older items.
            itemsLock.withLock { _itemsByFeed.value = parseItems(settings.rssItemsJson.first()) }
        }
    }

    // ---- Helpers ----

    private fun directText(element: Element, tag: String): String? {
        // getElementsByTagName searches all descendants. The parent check keeps, for example, the
        // title inside a channel's image element from being taken as the channel title.
        val nodes = element.getElementsByTagName(tag)
        for (i in 0 until nodes.length) {
            val node = nodes.item(i)
            if (node != null && node.parentNode == element) {
                // The first direct child decides, even when its text is blank
                val text = node.textContent?.trim()
                return if (!text.isNullOrBlank()) text else null
            }
        }
        return null
    }

    private fun firstImageIn(html: String): String? {
        if (html.isBlank()) return null
        // Patterns run in order and the first non-blank capture wins. For example, <img alt="x"
        // src="a.jpg?w=1&amp;h=2"> matches the first pattern and yields a.jpg?w=1&h=2 after
        // decodeEntities.
        for (pattern in IMAGE_PATTERNS) {
            val m = Regex(pattern).find(html)
            if (m != null) {
                val url = m.groupValues[1]
                if (url.isNotBlank()) return decodeEntities(url)
            }
        }
        return null
    }

    private fun decodeEntities(text: String): String {
        // Only these five entity forms are turned back into characters; every other entity stays
        // as written.
        return text.replace("&amp;", "&").replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">")
    }

    private fun extractAtomImage(element: Element): String? {
        // An image enclosure link decides the result on its own: its href is returned, or null
        // when the href is blank, and the HTML is then not searched.
        val links = element.getElementsByTagName("link")
        for (i in 0 until links.length) {
            val link = links.item(i) as? Element ?: continue
            if (link.getAttribute("rel") == "enclosure") {
                val type = link.getAttribute("type")
                if (type.startsWith("image")) {
                    val href = link.getAttribute("href")
                    if (href.isNotBlank()) return href
                    return null
                }
            }
        }
        // Content is preferred over summary; with neither, the empty string makes firstImageIn
        // return null.
        val html = directText(element, "content") ?: directText(element, "summary") ?: ""
        return firstImageIn(html)
    }

    private fun extractRssImage(element: Element): String? {
        // Sources are tried in a fixed order: media content, then media thumbnail, then an image
        // enclosure, then the description HTML. The first element found decides, so a media
        // content element with a blank url gives null even when a thumbnail follows.
        val mediaContent = element.getElementsByTagNameNS(MRSS_NS, "content").item(0) as? Element
        if (mediaContent != null) {
            val url = mediaContent.getAttribute("url")
            if (url.isNotBlank()) return url
            return null
        }
        val mediaThumbnail = element.getElementsByTagNameNS(MRSS_NS, "thumbnail").item(0) as? Element
        if (mediaThumbnail != null) {
            val url = mediaThumbnail.getAttribute("url")
            if (url.isNotBlank()) return url
            return null
        }
        val enclosure = element.getElementsByTagName("enclosure").item(0) as? Element
        if (enclosure != null) {
            val type = enclosure.getAttribute("type")
            if (type.startsWith("image")) {
                val url = enclosure.getAttribute("url")
                if (url.isNotBlank()) return url
                return null
            }
        }
        val description = directText(element, "description") ?: ""
        return firstImageIn(description)
    }

    // ---- Networking ----

    internal fun fetchUrl(url: String): ByteArray? {
        // Any exception, such as a bad URL, a timeout or an I/O error, becomes null through
        // getOrNull. Because runCatching is inline, the return null inside the block returns from
        // fetchUrl itself.
        return runCatching {
            val conn = java.net.URL(url).openConnection() as HttpURLConnection
            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 IxleRix/1.0")
            conn.setRequestProperty("Accept", "application/rss+xml,application/atom+xml,application/xml,text/xml,*/*")
            conn.connectTimeout = 10_000
            conn.readTimeout = 15_000
            conn.connect()
            // Only status 200 counts as success; any other code, 304 or 204 included, gives null.
            if (conn.responseCode != 200) { conn.disconnect(); return null }
            // The whole body is read into memory, and use closes the stream afterwards.
            conn.inputStream.use { it.readBytes() }
        }.getOrNull()
    }

    // ---- Parsing ----

    internal fun parseFeedBytes(bytes: ByteArray, fallbackUrl: String): Pair<RSSFeed, List<RSSItem>>? {
        return runCatching {
            val factory = DocumentBuilderFactory.newInstance()
            // Namespace awareness is what lets extractRssImage find media elements by namespace.
            // getElementsByTagName still matches qualified names, so a prefixed tag such as
            // media:title is never taken for title.
            factory.isNamespaceAware = true
            // Keep external entities and DTDs out where the parser supports these switches
            runCatching { factory.setFeature("http://xml.org/sax/features/external-general-entities", false) }
            runCatching { factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
            runCatching { factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false) }
            val builder = factory.newDocumentBuilder()
            val doc = builder.parse(ByteArrayInputStream(bytes))
            doc.documentElement.normalize()
            val root = doc.documentElement
            val tag = root.tagName.lowercase()
            // Any root whose lowercased tag contains "feed" is read as Atom. Every other root goes
            // to parseRss, which throws when there is no channel element, so the caller gets null.
            if (tag.contains("feed")) {
                parseAtom(root, fallbackUrl)
            } else {
                parseRss(root, fallbackUrl)
            }
        }.getOrNull()
    }

    private fun parseRss(element: Element, fallbackUrl: String): Pair<RSSFeed, List<RSSItem>> {
        val channel = element.getElementsByTagName("channel").item(0) as? Element
            ?: throw Exception("No channel element")

        val title = directText(channel, "title") ?: fallbackUrl
        val description = directText(channel, "description")
        // Takes the first url element anywhere under the channel, not only one inside its image
        // element.
        val image = channel.getElementsByTagName("url").item(0)?.textContent?.trim()
        // The id comes from the feed's URL and every item id embeds it, so two parses of the same
        // feed give items with the same ids and feedIds.
        val feedId = UUID.nameUUIDFromBytes(fallbackUrl.toByteArray()).toString()

        val feed = RSSFeed(id = feedId, url = fallbackUrl, title = title, description = description, iconUrl = image)

        val items = mutableListOf<RSSItem>()
        val itemNodes = channel.getElementsByTagName("item")
        for (i in 0 until itemNodes.length) {
            val el = itemNodes.item(i) as? Element ?: continue
            val itemTitle = directText(el, "title")
            // When there is no link, the guid text serves as the link.
            val itemLink = directText(el, "link") ?: directText(el, "guid")
            val itemDesc = directText(el, "description")
            // parseDate gives null for text it can't read, so the item keeps no date rather than
            // failing.
            val pubDate = directText(el, "pubDate")?.let { parseDate(it) }
            // The key falls back from guid to link to feedId-index. Only its hashCode enters the
            // item id, which gives a form such as feedId_12345.
            val guid = directText(el, "guid") ?: itemLink ?: "$feedId-$i"
            val itemImage = extractRssImage(el)
            items.add(RSSItem(
                id = "${feedId}_${guid.hashCode()}",
                feedId = feedId,
                title = itemTitle,
                link = itemLink,
                description = itemDesc,
                imageUrl = itemImage,
                pubDate = pubDate,
            ))
        }
        // Items are capped at 100 in document order, so a feed listing 150 items keeps its first
        // 100.
        return Pair(feed, items.take(100))
    }

    private fun parseAtom(element: Element, fallbackUrl: String): Pair<RSSFeed, List<RSSItem>> {
        val title = directText(element, "title") ?: fallbackUrl
        val image = directText(element, "logo")
        // This is the same URL-derived id as in parseRss, so a URL gives one feed id whichever
        // format it serves.
        val feedId = UUID.nameUUIDFromBytes(fallbackUrl.toByteArray()).toString()
        val feed = RSSFeed(id = feedId, url = fallbackUrl, title = title, description = null, iconUrl = image)

        val items = mutableListOf<RSSItem>()
        val entries = element.getElementsByTagName("entry")
        for (i in 0 until entries.length) {
            val el = entries.item(i) as? Element ?: continue
            val itemTitle = directText(el, "title")
            var link = el.getAttribute("href").takeIf { it.isNotBlank() }
            if (link == null) {
                val linkEls = el.getElementsByTagName("link")
                for (j in 0 until linkEls.length) {
                    val l = linkEls.item(j) as? Element ?: break
                    // Only links whose rel is "alternate", which a link without rel means, are taken.
                    // A missing href comes back from getAttribute as "", not null.
                    if (l.getAttribute("rel").ifEmpty { "alternate" } == "alternate") { link = l.getAttribute("href"); break }
                }
            }
            // Summary is preferred over content here, the reverse of the order extractAtomImage
            // uses.
            val desc = directText(el, "summary") ?: directText(el, "content")
            val pubDateText = directText(el, "published") ?: directText(el, "updated")
            val pubDate = pubDateText?.let { parseDate(it) }
            // The key comes from the Atom id element, then the link, then the index fallback.
            val guid = directText(el, "id") ?: link ?: "$feedId-$i"
            val itemImage = extractAtomImage(el)
            items.add(RSSItem(
                id = "${feedId}_${guid.hashCode()}",
                feedId = feedId,
                title = itemTitle,
                link = link,
                description = desc,
                imageUrl = itemImage,
                pubDate = pubDate,
            ))
        }
        return Pair(feed, items.take(100))
    }

    /**
     * Both patterns use the US locale for day and month names. Text that fits neither, such as a
     * timestamp with fractional seconds, gives null.
     */
    private fun parseDate(raw: String): Long? {
        // RFC 2822 format
        val rfc = runCatching {
            // A fresh SimpleDateFormat is built per call because the class is not thread-safe, and
            // refreshAll parses feeds on parallel coroutines.
            val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
            sdf.parse(raw)?.time
        }.getOrNull()
        if (rfc != null) return rfc
        // ISO 8601
        return runCatching {
            // XXX accepts offsets such as +02:00 as well as a bare Z.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
            sdf.parse(raw)?.time
        }.getOrNull()
    }

    // ---- Feed resolution ----

    private suspend fun resolveYouTubeFeedUrl(url: String): String? {
        return withContext(Dispatchers.IO) {
            // The loop stops at the first pattern that matches. A /channel/UC… URL becomes a
            // channel feed URL directly. An @name, c/ or user/ URL is looked up through
            // resolveYouTubeHandle. A watch URL breaks out and gives null.
            for (pattern in YOUTUBE_PATTERNS) {
                val m = Regex(pattern).find(url) ?: continue
                val value = m.groupValues[1]
                if (url.contains("/channel/")) {
                    return@withContext "$YOUTUBE/feeds/videos.xml?channel_id=$value"
                }
                if (!url.contains("/watch")) {
                    return@withContext resolveYouTubeHandle(value)
                }
                break
            }
            null
        }
    }

    /**
     * Fetches the channel page for the handle and builds the videos feed URL from it, or gives
     * null.
     */
    internal fun resolveYouTubeHandle(handle: String): String? {
        return runCatching {
            val conn = java.net.URL("$YOUTUBE/@$handle").openConnection() as HttpURLConnection
            conn.setRequestProperty("User-Agent", "Mozilla/5.0 IxleRix/1.0")
            conn.connectTimeout = 8_000
            conn.readTimeout = 10_000
            conn.connect()

            // The status is not checked here. For an error status getInputStream throws, and
            // runCatching turns that into null.
            val html = conn.inputStream.bufferedReader().use { it.readText() }
            // The first channelId value starting with UC in the page HTML becomes the feed's
            // channel_id.
            val match = Regex("\"channelId\":\"(UC[a-zA-Z0-9_-]+)\"").find(html)
            match?.groupValues?.getOrNull(1)?.let {
                "$YOUTUBE/feeds/videos.xml?channel_id=$it"
            }
        }.getOrNull()
    }

    // ---- Public API ----

    suspend fun subscribe(urlString: String): Result<RSSFeed> = withContext(Dispatchers.IO) {
        var url = if (urlString.startsWith("http")) urlString else "https://$urlString"

        // This call sits outside the try, but it catches its own failures and returns null. For
        // non-YouTube or video URLs the URL is used unchanged.
        val youtubeFeedUrl = resolveYouTubeFeedUrl(url)
        try {
            if (youtubeFeedUrl != null) url = youtubeFeedUrl

            val bytes = fetchUrl(url) ?: return@withContext Result.failure(Exception("Couldn't reach that URL"))
            val (feed, items) = parseFeedBytes(bytes, url) ?: return@withContext Result.failure(Exception("Couldn't parse that feed"))

            // The duplicate check compares the resolved URL and runs after the fetch and parse. An
            // existing feed is returned as success and nothing is written.
            val existing = _feeds.value.find { it.url == feed.url }
            if (existing != null) return@withContext Result.success(existing)

            // The feed list is saved before the items, and each step updates its flow before
            // writing.
            persistFeeds(_feeds.value + feed)
            persistItems(feed.id, items)
            Result.success(feed)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun itemToPost(item: RSSItem, feed: RSSFeed): BskyPost {
        // Tags are stripped by a simple regex; entities in the text are left as they are.
        val cleanTitle = item.title?.replace(Regex("<[^>]+>"), "")?.trim()
        // The rss: prefix plus the feed id gives every item of a feed the same author id.
        val syntheticDid = "rss:${feed.id}"
        // A title of "The Daily News" becomes "TheDailyNews". The cut to 30 characters comes
        // before spaces are removed, so the handle can end up shorter than 30.
        val localHandle = feed.title.take(30).replace(" ", "")
        // Formats in UTC with a literal Z suffix; a null pubDate leaves both createdAt and
        // indexedAt null.
        val date = item.pubDate?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(java.util.Date(it)) }
        return BskyPost(
            uri = item.id,
            cid = item.id.hashCode().toString(),
            authorDid = syntheticDid,
            authorHandle = localHandle,
            authorDisplayName = feed.title,
            authorAvatarUrl = feed.iconUrl,
            text = "New article from ${feed.title}",
            createdAt = date,
            indexedAt = date,
            isRss = true,
            externalUri = item.link ?: "",
            externalTitle = item.title,
            externalDescription = item.description?.replace(Regex("<[^>]+>"), "")?.trim(),
            externalThumbUrl = item.imageUrl,
        )
    }

    fun getRandomItems(count: Int, enabledFeedIds: Set<String>? = null): List<RSSItem> {
        // Null and an empty set both give an empty list; no default covers all feeds.
        if (enabledFeedIds.isNullOrEmpty()) {
            Log.d("RSSStore", "getRandomItems: No enabled feeds")
            return emptyList()
        }
        val filtered = _itemsByFeed.value.filterKeys { it in enabledFeedIds }
        // Items from all enabled feeds are pooled and shuffled, so feeds mix in random order. A
        // count above the total returns everything, and a negative count makes take throw.
        val all = filtered.values.flatten().shuffled()
        Log.d("RSSStore", "getRandomItems: enabled=${enabledFeedIds.size}, total items=${all.size}, requested=$count")
        return all.take(count)
    }

    suspend fun unsubscribe(feedId: String) = withContext(Dispatchers.IO) {
        // persistFeeds updates the feeds flow and writes the shortened list.
        persistFeeds(_feeds.value.filter { it.id != feedId })
        val current = _itemsByFeed.value.toMutableMap()
        current.remove(feedId)
        _itemsByFeed.value = current.toMap()
    }

    fun markItemRead(itemId: String) {
        // update may run the lambda more than once if another writer changes the map meanwhile, so
        // the lambda has no side effects. An id found in no list leaves every item as it was.
        _itemsByFeed.update { byFeed ->
            val current = byFeed.toMutableMap()
            for ((feedId, items) in current) {
                current[feedId] = items.map {
                    if (it.id == itemId) it.copy(isRead = true) else it
                }
            }
            current
        }
        scope.launch {
            // Writes the whole map out again, with an empty list under the blank key
            persistItems("", emptyList())
        }
    }

    suspend fun refreshAll() = withContext(Dispatchers.IO) {
        _isRefreshing.value = true
        try {
            val feedsList = _feeds.value
            // Each feed is fetched and parsed in its own async on IO. persistItems's mutex lets
            // only one merge and write run at a time, so each write includes the results stored
            // before it.
            feedsList.map { feed ->
                async {
                    try {
                        // A failed fetch or parse skips that feed without logging and keeps its
                        // previous items; only thrown exceptions are logged.
                        val bytes = fetchUrl(feed.url) ?: return@async
                        val (_, items) = parseFeedBytes(bytes, feed.url) ?: return@async
                        persistItems(feed.id, items)
                    } catch (e: Exception) {
                        Log.w("RSSStore", "refresh failed for ${feed.url}: ${e.message}")
                    }
                }
            }.awaitAll()
        } finally {
            _isRefreshing.value = false
        }
    }

    // ---- Persistence ----

    private suspend fun persistFeeds(feeds: List<RSSFeed>) {
        // The flow is set before the write so readers see the new list at once; the settings
        // collector later reparses the same JSON.
        _feeds.value = feeds
        val feedsJson = buildJsonArray {
            for (feed in feeds) {
                add(buildJsonObject {
                    put("id", feed.id)
                    put("url", feed.url)
                    put("title", feed.title)
                    // A null description or iconUrl is left out of the JSON, and parseFeeds reads
                    // it back as null.
                    feed.description?.let { put("description", it) }
                    feed.iconUrl?.let { put("iconUrl", it) }
                    put("addedAt", feed.addedAt)
                })
            }
        }
        settings.setRssJson(feedsJson.toString())
    }

    /**
     * Every call writes the whole map, not just this feed. The lock makes these writes land one at
     * a time in order.
     */
    private suspend fun persistItems(feedId: String, items: List<RSSItem>) = itemsLock.withLock {
        // An item read before keeps its mark: a feed's items have the same ids in every parse.
        val current = _itemsByFeed.updateAndGet { byFeed ->
            val read = byFeed[feedId].orEmpty().filter { it.isRead }.map { it.id }
            // The new list replaces the feed's old one, so items missing from the new parse drop
            // out. For example, old [A read, B] and new [A, C] give [A read, C].
            byFeed + (feedId to items.map { if (it.id in read) it.copy(isRead = true) else it })
        }
        val itemsJson = buildJsonObject {
            for ((key, itemList) in current) {
                val arr = buildJsonArray {
                    for (item in itemList) {
                        add(buildJsonObject {
                            put("id", item.id)
                            put("feedId", item.feedId)
                            // A null title is written as JSON null, which parseItems reads back as
                            // an empty string.
                            put("title", item.title)
                            item.link?.let { put("link", it) }
                            item.description?.let { put("description", it) }
                            item.imageUrl?.let { put("imageUrl", it) }
                            item.pubDate?.let { put("pubDate", it) }
                            put("isRead", item.isRead)
                        })
                    }
                }
                put(key, arr)
            }
        }
        settings.setRssItemsJson(itemsJson.toString())
    }

    private fun parseFeeds(raw: String): List<RSSFeed> {
        return runCatching {
            // Malformed JSON gives an empty list instead of throwing. Missing fields get defaults:
            // a random id, a blank url or title, and the current time for addedAt.
            Json.parseToJsonElement(raw).jsonArray.map { element ->
                element.jsonObject.let { obj ->
                    RSSFeed(
                        id = obj["id"]?.jsonPrimitive?.contentOrNull ?: UUID.randomUUID().toString(),
                        url = obj["url"]?.jsonPrimitive?.contentOrNull ?: "",
                        title = obj["title"]?.jsonPrimitive?.contentOrNull ?: "",
                        description = obj["description"]?.takeUnless { it is kotlinx.serialization.json.JsonNull }?.jsonPrimitive?.content,
                        iconUrl = obj["iconUrl"]?.takeUnless { it is kotlinx.serialization.json.JsonNull }?.jsonPrimitive?.content,
                        addedAt = obj["addedAt"]?.jsonPrimitive?.longOrNull ?: System.currentTimeMillis(),
                    )
                }
            }
        }.getOrElse { emptyList() }
    }

    private fun parseItems(raw: String): Map<String, List<RSSItem>> {
        return runCatching {
            // Each key becomes a feed id, and an item without feedId takes its key. An error
            // anywhere discards the whole stored map and gives an empty one.
            Json.parseToJsonElement(raw).jsonObject.entries.associate { (key, value) ->
                key to value.jsonArray.map { element ->
                    element.jsonObject.let { obj ->
                        RSSItem(
                            id = obj["id"]?.jsonPrimitive?.contentOrNull ?: "",
                            feedId = obj["feedId"]?.jsonPrimitive?.contentOrNull ?: key,
                            title = obj["title"]?.jsonPrimitive?.contentOrNull ?: "",
                            link = obj["link"]?.jsonPrimitive?.contentOrNull,
                            description = obj["description"]?.jsonPrimitive?.contentOrNull,
                            imageUrl = obj["imageUrl"]?.jsonPrimitive?.contentOrNull,
                            pubDate = obj["pubDate"]?.jsonPrimitive?.longOrNull,
                            isRead = obj["isRead"]?.jsonPrimitive?.booleanOrNull ?: false,
                        )
                    }
                }
            }
        }.getOrElse { emptyMap() }
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException, and a second init
         * replaces the instance.
         */
        private lateinit var instance: RSSStore
        private val MRSS_NS = "http://search.yahoo.com/mrss/"
        /**
         * The property is read on every access, so setting it at runtime changes the base URL used
         * for later YouTube lookups.
         */
        private val YOUTUBE get() = System.getProperty("ixlerix.youtube.url") ?: "https://www.youtube.com"

        fun init(context: Context) {
            instance = RSSStore(context.applicationContext)
        }

        fun get(): RSSStore = instance

        /**
         * Group 1 of each pattern holds the URL. The first takes quoted or unquoted src in an img
         * tag, the second any quoted src attribute, and the third an unquoted src.
         */
        private val IMAGE_PATTERNS = listOf(
            "<img[^>]+src=[\"']?([^\"'\\s>]+)[\"']?",
            "src=[\"']([^\"']+)[\"']",
            "<img[^>]+src=([^\\s>]+)",
        )

        /**
         * Group 1 holds the channel id, the handle or the video id. Order matters because
         * resolveYouTubeFeedUrl acts on the first pattern that matches.
         */
        private val YOUTUBE_PATTERNS = listOf(
            "youtube\\.com/channel/(UC[a-zA-Z0-9_-]+)",
            "youtube\\.com/(?:@|c/|user/)([a-zA-Z0-9_.-]+)",
            "youtube\\.com/watch\\?v=([a-zA-Z0-9_-]+)",
        )
    }
}
