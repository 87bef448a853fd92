package com.ixlerix.app.model

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

import unnamed.PostRef

/**
 * Flat model of a Bluesky post, parsed from a post view JSON object.
 */
data class BskyPost(
    val uri: String,
    val cid: String,
    val authorDid: String,
    val authorHandle: String,
    val authorDisplayName: String?,
    val authorAvatarUrl: String?,
    val text: String,
    val createdAt: String?,
    val indexedAt: String?,
    val facets: List<BskyFacet> = emptyList(),
    val replyParentUri: String? = null,
    val replyParentAuthorHandle: String? = null,
    /** AT URI of the thread's root post, taken from the record's reply root. */
    val threadRootUri: String? = null,
    val threadRootCid: String? = null,
    val replyCount: Int = 0,
    val repostCount: Int = 0,
    val likeCount: Int = 0,
    val quoteCount: Int = 0,
    /** Viewer state: URIs of the viewer's like, repost and follow records, null when absent. */
    var viewerLikeUri: String? = null,
    var viewerRepostUri: String? = null,
    var viewerFollowing: String? = null,
    // Image embed — empty list means "no images"
    val imageThumbs: List<String> = emptyList(),
    val imageAlts: List<String> = emptyList(),
    val imageAspects: List<AspectRatio?> = emptyList(),
    // External embed (link card) — null fields if no external embed
    val externalUri: String? = null,
    val externalTitle: String? = null,
    val externalDescription: String? = null,
    val externalThumbUrl: String? = null,
    // Video embed - playlist URL + thumbnail.
    // Null when no video embed is present.
    val videoPlaylistUrl: String? = null,
    val videoThumbUrl: String? = null,
    val videoAspect: AspectRatio? = null,
    // Quote post — null if not a quote
    val quote: QuotedPost? = null,
    /** Handle and DID of the reposter when the feed item is a repost. */
    var reasonRepostByHandle: String? = null,
    var reasonRepostByDid: String? = null,
    var isRss: Boolean = false,
    /** Content-warning labels: the post's own self-labels and those the AppView adds. */
    val labels: List<String> = emptyList(),
) {
    /**
     * The AT URI doubles as the identity, so two parses of the same post share an id even when
     * counts or viewer state differ.
     */
    val id: String get() = uri

    /** The thread's root post. Uses the server-provided root uri/cid
     * if both are present; falls back to self (same post). */
    val replyRoot: PostRef get() = if (!threadRootUri.isNullOrEmpty() && !threadRootCid.isNullOrEmpty())
        PostRef(threadRootUri, threadRootCid)
    else PostRef(uri, cid)

    // ─── Parsing ────────────────────────────────────────────────

    companion object {
        /** Parses a post view object. Returns null if `uri` or `cid` is missing. */
        private fun fromPostView(post: JsonObject): BskyPost? {
            val uri = post["uri"]?.jsonPrimitive?.contentOrNull ?: return null
            val cid = post["cid"]?.jsonPrimitive?.contentOrNull ?: return null
            // A missing author or record is replaced by an empty object, so every field read from
            // it falls back to its default instead of failing the post.
            val author = post["author"] as? JsonObject ?: JsonObject(emptyMap())
            val record = post["record"] as? JsonObject ?: JsonObject(emptyMap())

            val viewer = post["viewer"] as? JsonObject ?: JsonObject(emptyMap())
            val likeUri = viewer["like"]?.jsonPrimitive?.contentOrNull
            val repostUri = viewer["repost"]?.jsonPrimitive?.contentOrNull
            val viewerFollowing = viewer["following"]?.jsonPrimitive?.contentOrNull

            val reply = record["reply"] as? JsonObject
            val replyParent = reply?.get("parent") as? JsonObject
            val replyRootObj = reply?.get("root") as? JsonObject
            val replyParentUri = replyParent?.get("uri")?.jsonPrimitive?.contentOrNull
            // `handleFromAtUri` never yields a handle, so `replyParentAuthorHandle` is always null
            // here.
            val replyParentHandle = replyParentUri?.let { handleFromAtUri(it) }

            val embed = post["embed"] as? JsonObject
            // An absent type becomes "", so every `contains` check in the parsers below fails and
            // no embed data is produced.
            val embedType = embed?.get("\$type")?.jsonPrimitive?.contentOrNull ?: ""

            // Each parser checks the type itself. A `recordWithMedia` embed therefore fills images
            // or external data as well as the quote.
            val (imgThumbs, imgAlts, imgAspects) = parseImages(embed, embedType)
            val (extUri, extTitle, extDesc, extThumb) = parseExternal(embed, embedType)
            val (vidM3u8, vidThumb, vidAspect) = parseVideo(embed, embedType)
            val quote = parseQuote(embed, embedType)
            // `jsonArray` throws if `facets` is present but not an array. Absent facets give an
            // empty list.
            val facets = parseFacets(record["facets"]?.jsonArray)
            val labels = ((post["labels"] as? JsonArray).orEmpty() + ((record["labels"] as? JsonObject)?.get("values") as? JsonArray).orEmpty())
                .mapNotNull { (it as? JsonObject)?.get("val")?.jsonPrimitive?.contentOrNull }.distinct()

            return BskyPost(
                uri = uri,
                cid = cid,
                authorDid = author["did"]?.jsonPrimitive?.contentOrNull ?: "",
                authorHandle = author["handle"]?.jsonPrimitive?.contentOrNull ?: "",
                authorDisplayName = author["displayName"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() },
                authorAvatarUrl = author["avatar"]?.jsonPrimitive?.contentOrNull,
                text = record["text"]?.jsonPrimitive?.contentOrNull ?: "",
                createdAt = record["createdAt"]?.jsonPrimitive?.contentOrNull,
                indexedAt = post["indexedAt"]?.jsonPrimitive?.contentOrNull,
                facets = facets,
                replyParentUri = replyParentUri,
                replyParentAuthorHandle = replyParentHandle,
                threadRootUri = replyRootObj?.get("uri")?.jsonPrimitive?.contentOrNull,
                threadRootCid = replyRootObj?.get("cid")?.jsonPrimitive?.contentOrNull,
                replyCount = post["replyCount"]?.jsonPrimitive?.intOrNull ?: 0,
                repostCount = post["repostCount"]?.jsonPrimitive?.intOrNull ?: 0,
                likeCount = post["likeCount"]?.jsonPrimitive?.intOrNull ?: 0,
                quoteCount = post["quoteCount"]?.jsonPrimitive?.intOrNull ?: 0,
                viewerLikeUri = likeUri,
                viewerRepostUri = repostUri,
                viewerFollowing = viewerFollowing,
                imageThumbs = imgThumbs,
                imageAlts = imgAlts,
                imageAspects = imgAspects,
                externalUri = extUri,
                externalTitle = extTitle,
                externalDescription = extDesc,
                externalThumbUrl = extThumb,
                videoPlaylistUrl = vidM3u8,
                videoThumbUrl = vidThumb,
                videoAspect = vidAspect,
                quote = quote,
                labels = labels,
            )
        }

        /** Parses a bare post view object. */
        fun from(json: JsonObject): BskyPost? = fromPostView(json)

        /** Extracts the inner post from a `feedViewPost` JSON object and,
         *  when the item is a repost, records who reposted it.
         *  Returns null if the `post` key is missing. */
        fun fromFeedViewPost(json: JsonObject): BskyPost? {
            // A missing or non-object `post`, or one without `uri`/`cid`, drops the whole feed
            // item, even if a repost reason is present.
            val post = (json["post"] as? JsonObject)?.let { fromPostView(it) } ?: return null
            val reason = json["reason"] as? JsonObject ?: return post
            val reasonType = reason["\$type"]?.jsonPrimitive?.contentOrNull ?: ""
            // Matching on the suffix accepts any `$type` prefix ending in `#reasonRepost`. Other
            // reasons, such as pins, return the post without reposter fields.
            if (!reasonType.endsWith("#reasonRepost")) return post
            val by = reason["by"] as? JsonObject
            // `copy` keeps every parsed field and only fills the two reposter fields. For
            // non-repost items both stay null.
            return post.copy(
                reasonRepostByHandle = by?.get("handle")?.jsonPrimitive?.contentOrNull,
                reasonRepostByDid = by?.get("did")?.jsonPrimitive?.contentOrNull,
            )
        }

        /** Unwraps the `post` of a thread view object. */
        fun fromThreadView(threadView: JsonObject): BskyPost? {
            val postView = threadView["post"] as? JsonObject ?: return null
            return fromPostView(postView)
        }

        /** Author handle for an AT URI. Always returns null. */
        private fun handleFromAtUri(uri: String): String? {
            // The URI carries the DID, not the handle.
            return null
        }

        /** Extracts image embed data from the postView.embed JSON. */
        private fun parseImages(
            embed: JsonObject?,
            embedType: String,
        ): Triple<List<String>, List<String>, List<AspectRatio?>> {
            if (embed == null) return Triple(emptyList(), emptyList(), emptyList())

            val imagesArray = when {
                // `contains` matches both the `#view` and bare type forms. An image embed inside
                // `recordWithMedia` is read from `media.images` instead.
                embedType.contains("embed.images") ->
                    embed["images"]?.jsonArray
                embedType.contains("recordWithMedia") -> {
                    val media = embed["media"] as? JsonObject
                    media?.get("images")?.jsonArray
                }
                else -> null
            }

            if (imagesArray == null) return Triple(emptyList(), emptyList(), emptyList())

            val thumbs = mutableListOf<String>()
            val alts = mutableListOf<String>()
            val aspects = mutableListOf<AspectRatio?>()

            for (item in imagesArray) {
                val img = item as? JsonObject ?: continue
                // Prefer the "thumb" string; otherwise fall back to the
                // "image" object's ref.$link. Images with neither are skipped.
                val cid = img["thumb"]?.jsonPrimitive?.contentOrNull
                    ?: ((img["image"] as? JsonObject)?.get("ref") as? JsonObject)?.get("\$link")?.jsonPrimitive?.contentOrNull
                    ?: continue
                // Thumbs, alts and aspects are appended together and only after a thumbnail is
                // found. Index i of each list therefore refers to the same image.
                thumbs += cid

                // A missing alt becomes "" rather than being skipped, so the lists stay aligned.
                alts += img["alt"]?.jsonPrimitive?.contentOrNull ?: ""

                val ar = (img["aspectRatio"] as? JsonObject)?.let { m ->
                    val w = m["width"]?.jsonPrimitive?.floatOrNull
                    val h = m["height"]?.jsonPrimitive?.floatOrNull
                    // A non-positive height is rejected, so a later width/height division cannot
                    // divide by zero. For example, 1600 by 900 gives an AspectRatio of about 1.78,
                    // while a height of 0 gives null.
                    if (w != null && h != null && h > 0f) AspectRatio(w, h) else null
                }
                aspects += ar
            }

            return Triple(thumbs, alts, aspects)
        }
        private fun parseExternal(
            embed: JsonObject?,
            embedType: String,
        ): List<String?> {
            // Four nulls are needed because the caller destructures four components. A shorter
            // list would throw when the missing component is read.
            if (embed == null) return listOf(null, null, null, null)
            val ext = when {
                embedType.contains("embed.external") -> embed["external"] as? JsonObject
                embedType.contains("recordWithMedia") ->
                    (embed["media"] as? JsonObject)?.get("external") as? JsonObject
                else -> null
            }
            if (ext == null) return listOf(null, null, null, null)
            return listOf(
                ext["uri"]?.jsonPrimitive?.contentOrNull,
                ext["title"]?.jsonPrimitive?.contentOrNull,
                ext["description"]?.jsonPrimitive?.contentOrNull,
                ext["thumb"]?.jsonPrimitive?.contentOrNull,
            )
        }
        /** Extracts video embed data from the postView.embed JSON:
         * playlist URL, thumbnail and aspect ratio. */
        private fun parseVideo(
            embed: JsonObject?,
            embedType: String,
        ): Triple<String?, String?, AspectRatio?> {
            // Only a top-level video embed is read. A video inside `recordWithMedia` media leaves
            // all three values null.
            if (embed == null || !embedType.contains("embed.video")) return Triple(null, null, null)
            val playlist = embed["playlist"]?.jsonPrimitive?.contentOrNull
            val thumb = embed["thumbnail"]?.jsonPrimitive?.contentOrNull
            val aspect = (embed["aspectRatio"] as? JsonObject)?.let {
                val w = it["width"]?.jsonPrimitive?.floatOrNull
                val h = it["height"]?.jsonPrimitive?.floatOrNull
                // Same rule as for images: both sides must be present and the height must be
                // positive.
                if (w != null && h != null && h > 0f) AspectRatio(w, h) else null
            }
            return Triple(playlist, thumb, aspect)
        }
        // ─── Quote post ─────────────────────────────────────────────

        /** Extracts a quoted post from the embed JSON.
         *  Handles both `recordWithMedia` (quote + image/external) and
         *  standalone `record` (quote-only) embed types. */
        private fun parseQuote(
            embed: JsonObject?,
            embedType: String,
        ): QuotedPost? {
            if (embed == null) return null

            val recordView = when {
                // This branch must stay ahead of the `embed.record` check. A `recordWithMedia`
                // type string also contains `embed.record`, but its record view sits one level
                // deeper, at `embed.record.record`.
                embedType.contains("recordWithMedia") -> {
                    (embed["record"] as? JsonObject)
                        ?.get("record") as? JsonObject
                }
                embedType.contains("embed.record") -> {
                    embed["record"] as? JsonObject
                }
                else -> null
            }

            if (recordView == null) return null

            val recordType = recordView["\$type"]?.jsonPrimitive?.contentOrNull ?: ""
            // Only viewRecord/postView records are parsed; other types yield null.
            if (!recordType.contains("viewRecord") && !recordType.contains("postView")) return null

            val author = recordView["author"] as? JsonObject ?: return null
            // The record body is read from `value` first and then from `record`. A view with
            // neither yields no quote at all.
            val value = recordView["value"] as? JsonObject
                ?: recordView["record"] as? JsonObject
                ?: return null

            // Parse quoted post's own embed (usually images or external)
            val nestedEmbed = (recordView["embeds"] as? JsonArray)?.firstOrNull() as? JsonObject
            val nestedType = nestedEmbed?.get("\$type")?.jsonPrimitive?.contentOrNull ?: ""
            // Alt texts and aspect ratios of the quoted post's images are parsed and then
            // discarded. Only the thumbnails are kept.
            val (qImgThumbs, _, _) = parseImages(nestedEmbed, nestedType)
            // The description of the quoted post's link card is dropped in the same way.
            val (qExtUri, qExtTitle, _, qExtThumb) = parseExternal(nestedEmbed, nestedType)

            return QuotedPost(
                uri = recordView["uri"]?.jsonPrimitive?.contentOrNull ?: "",
                cid = recordView["cid"]?.jsonPrimitive?.contentOrNull ?: "",
                authorHandle = author["handle"]?.jsonPrimitive?.contentOrNull ?: "",
                authorName = author["displayName"]?.jsonPrimitive?.contentOrNull,
                authorAvatar = author["avatar"]?.jsonPrimitive?.contentOrNull,
                text = value["text"]?.jsonPrimitive?.contentOrNull ?: "",
                imageThumbs = qImgThumbs,
                externalUri = qExtUri,
                externalTitle = qExtTitle,
                externalThumbUrl = qExtThumb,
            )
        }
        // ─── Facets ────────────────────────────────────────────────

        /** Parses the `record.facets` JSON array into [BskyFacet] values.
         * Each facet carries a byte-offset span plus the links, mention
         * DIDs and hashtags found in its `features`. Entries without a
         * valid index or features array are skipped. */
        private fun parseFacets(arr: JsonArray?): List<BskyFacet> {
            if (arr == null) return emptyList()
            return arr.mapNotNull { raw ->
                val f = raw as? JsonObject ?: return@mapNotNull null
                val index = f["index"] as? JsonObject ?: return@mapNotNull null
                // The offsets are UTF-8 byte positions in the post text, not character indices.
                // Text with multibyte characters must be converted before slicing.
                val byteStart = index["byteStart"]?.jsonPrimitive?.intOrNull ?: return@mapNotNull null
                val byteEnd = index["byteEnd"]?.jsonPrimitive?.intOrNull ?: return@mapNotNull null
                // A facet lacking an integer start, end or features array is dropped as a whole.
                // Its siblings are unaffected.
                val features = f["features"]?.jsonArray ?: return@mapNotNull null
                val links = mutableListOf<String>()
                val mentionDids = mutableListOf<String>()
                val hashtags = mutableListOf<String>()
                for (fRaw in features) {
                    val fr = fRaw as? JsonObject ?: continue
                    val type = fr["\$type"]?.jsonPrimitive?.contentOrNull ?: ""
                    // Features of unknown type are ignored. A facet with only such features is
                    // still kept, with all three lists empty.
                    when {
                        type.endsWith("#link") -> {
                            fr["uri"]?.jsonPrimitive?.contentOrNull?.let { links += it }
                        }
                        type.endsWith("#mention") -> {
                            fr["did"]?.jsonPrimitive?.contentOrNull?.let { mentionDids += it }
                        }
                        type.endsWith("#tag") -> {
                            fr["tag"]?.jsonPrimitive?.contentOrNull?.let { hashtags += it }
                        }
                    }
                }
                // Each facet gets its own lists, so facets never share mutable state.
                BskyFacet(byteStart, byteEnd, links, mentionDids, hashtags)
            }
        }
    }
}
