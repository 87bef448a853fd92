/*
 * Turns the composer's state into a published post. submitPost reads the state holders, asks the
 * helper builders for at most one embed JSON object, builds a ReplyRef when replying, and sends
 * everything through client.createPost. Images and thumbnails are uploaded as blobs first, and the
 * returned blob JSON is placed inside the embed. isPosting is set to true at the start and back to
 * false either on the quote-failure return or after createPost finishes.
 */
package com.ixlerix.app.ui.screens.composer

import android.content.Context
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.api.GifHit
import com.ixlerix.app.model.LinkCardDraft
import com.ixlerix.app.model.ReplyRef
import java.io.ByteArrayInputStream
import java.net.URL
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import unnamed.ExifReader
import unnamed.MutableStateHolder

/**
 * Builds the embed payload (images, GIF, quoted post or link card), builds the
 * reply reference, and calls `client.createPost`.
 *
 * Embed precedence: pickedImages > pickedGif > quotePost > linkCard.
 * A quoted post is always resolved; if that fails, posting is aborted.
 */
@Suppress("CyclomaticComplexMethod")
internal suspend fun submitPost(
    quoteUri: String?,
    replyUri: String?,
    client: BskyClient,
    isPosting: MutableStateHolder<Boolean>,
    errorMsg: MutableStateHolder<String?>,
    pickedImages: MutableStateHolder<List<Uri>>,
    context: Context,
    pickedImageAlts: MutableStateHolder<List<String>>,
    pickedGif: MutableStateHolder<GifHit.Gif?>,
    linkCard: MutableStateHolder<LinkCardDraft?>,
    text: MutableStateHolder<CharSequence>,
    rootUri: String?,
    rootCid: String?,
    replyCid: String?,
    onDismiss: () -> Unit,
) {
    isPosting.setValue(true)
    // Clearing the message first keeps an error from an earlier attempt from showing while this
    // one runs.
    errorMsg.setValue(null)
    var embed: JsonObject? = null

    val images = pickedImages.getValue()
    if (images.isNotEmpty()) {
        embed = uploadImagesEmbed(images, pickedImageAlts, client, context)
    }

    val g = pickedGif.getValue()
    val gifJson = if (g != null) gifEmbed(g, client) else null

    var quoteJson: JsonObject? = null
    if (quoteUri != null) {
        val cid = client.getPostCid(quoteUri).getOrElse {
            errorMsg.setValue("Could not resolve quoted post: ${it.message}")
            isPosting.setValue(false)
            return
        }
        quoteJson = quotePostEmbed(quoteUri, cid)
    }

    // If every picked image failed to open or upload, uploadImagesEmbed returns null, so a picked
    // GIF or the quoted post still becomes the embed.
    if (embed == null) {
        embed = gifJson ?: quoteJson
    }

    // The link card is built, and its thumbnail fetched, only when no image, GIF or quote embed
    // exists.
    if (embed == null) {
        val draft = linkCard.getValue()
        if (draft != null) {
            embed = linkCardEmbed(draft, client)
        }
    }

    val content = text.getValue().toString().trim()
    // When the root is unknown, the parent stands in for it. For example, replying to a top-level
    // post with rootUri null gives root and parent the same URI. Missing CIDs become empty
    // strings.
    val reply = if (replyUri != null) {
        ReplyRef(
            rootUri = rootUri ?: replyUri,
            rootCid = rootCid ?: replyCid ?: "",
            parentUri = replyUri,
            parentCid = replyCid ?: "",
        )
    } else {
        null
    }

    val result = client.createPost(content, reply, embed)
    isPosting.setValue(false)
    // On success only onDismiss runs, and the text and picked media holders are not reset here. On
    // failure the exception's message goes into errorMsg.
    if (result.isSuccess) onDismiss()
    result.exceptionOrNull()?.let { errorMsg.setValue(it.message) }
}

/**
 * Uploads [images] as blobs and returns an `app.bsky.embed.images`
 * embed. Images that cannot be opened or uploaded are skipped rather than
 * aborting the whole post; an empty result yields no embed.
 */
internal suspend fun uploadImagesEmbed(
    images: List<Uri>,
    pickedImageAlts: MutableStateHolder<List<String>>,
    client: BskyClient,
    context: Context,
): JsonObject? {
    // Each entry holds the uploaded blob JSON, the alt text, and the display width and height.
    val entries: MutableList<Triple<JsonObject, String, Pair<Int, Int>>> = mutableListOf()
    images.forEachIndexed { idx, uri ->
        val stream = context.contentResolver.openInputStream(uri) ?: return@forEachIndexed
        val bytes = stream.use { it.readBytes() }
        val mime = context.contentResolver.getType(uri) ?: "image/jpeg"
        val blob = client.uploadBlob(bytes, mime).getOrNull() ?: return@forEachIndexed
        // idx is the position in the original list, so skipping an earlier image does not shift
        // the alt texts. An image with no alt entry gets "".
        val alt = pickedImageAlts.getValue().getOrElse(idx) { "" }
        // With inJustDecodeBounds set, only the header is parsed to fill outWidth and outHeight,
        // and no pixels are allocated. If decoding fails, the sizes are not positive, and the
        // check below then omits aspectRatio.
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opts)
        val orientation = ExifReader(ByteArrayInputStream(bytes)).orientation()
        // Width and height are swapped for orientations that turn the image by 90 degrees.
        val rotated = orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
            orientation == ExifInterface.ORIENTATION_ROTATE_270 ||
            orientation == ExifInterface.ORIENTATION_TRANSPOSE ||
            orientation == ExifInterface.ORIENTATION_TRANSVERSE
        // A 4000x3000 photo tagged ROTATE_90 is reported as 3000 wide and 4000 high, which matches
        // how it is displayed.
        val w = if (rotated) opts.outHeight else opts.outWidth
        val h = if (rotated) opts.outWidth else opts.outHeight
        entries += Triple(blob, alt, w to h)
    }
    if (entries.isEmpty()) return null

    val imagesArray = entries.map { (blob, alt, size) ->
        buildJsonObject {
            put("image", blob)
            put("alt", alt)
            val (w, h) = size
            if (w > 0 && h > 0) {
                put(
                    "aspectRatio",
                    buildJsonObject {
                        put("width", w)
                        put("height", h)
                    },
                )
            }
        }
    }

    return buildJsonObject {
        put("\$type", "app.bsky.embed.images")
        put("images", JsonArray(imagesArray))
    }
}

/**
 * Represents the GIF as an external link card pointing at its media URL. A blank title becomes
 * "GIF", and a provider "abc" yields the description "via Abc".
 */
internal suspend fun gifEmbed(g: GifHit.Gif, client: BskyClient): JsonObject = buildJsonObject {
    put("\$type", "app.bsky.embed.external")
    put(
        "external",
        buildJsonObject {
            put("uri", g.mediaUrl)
            put("title", g.title.ifBlank { "GIF" })
            put("description", "via " + g.provider.replaceFirstChar { it.uppercase() })
            // The thumb is a blob: the preview is uploaded, and a failed fetch or upload leaves it out.
            runCatching { client.uploadBlob(URL(g.previewUrl).readBytes(), "image/jpeg").getOrNull() }.getOrNull()?.let { put("thumb", it) }
        },
    )
}

/**
 * Builds a record embed from the quoted post's URI and CID without any network call. submitPost
 * gets the CID from getPostCid beforehand.
 */
internal fun quotePostEmbed(quoteUri: String, quoteCid: String): JsonObject = buildJsonObject {
    put("\$type", "app.bsky.embed.record")
    put(
        "record",
        buildJsonObject {
            put("uri", quoteUri)
            put("cid", quoteCid)
        },
    )
}

/**
 * Builds an external link card, with a custom thumbnail taking priority over the fetched thumbUrl.
 * A failed upload or download leaves out only the thumb, and the card itself is still returned.
 */
internal suspend fun linkCardEmbed(
    draft: LinkCardDraft,
    client: BskyClient,
): JsonObject {
    val thumbBlob = if (draft.customThumbBytes != null) {
        client.uploadBlob(
            draft.customThumbBytes,
            draft.customThumbMime ?: "image/jpeg",
        ).getOrNull()
    } else {
        draft.thumbUrl
            ?.takeIf { it.isNotBlank() }
            ?.let {
                // runCatching absorbs bad URLs and network errors, so an unreachable thumbnail
                // does not stop the post.
                runCatching {
                    val bytes = URL(it).openStream().use { s -> s.readBytes() }
                    // The MIME type is guessed from the URL suffix alone, ignoring case. "x.PNG"
                    // gives image/png, while any other ending, such as ".webp", is labelled
                    // image/jpeg.
                    val mime = if (it.endsWith(".png", true)) "image/png" else "image/jpeg"
                    client.uploadBlob(bytes, mime).getOrNull()
                }.getOrNull()
            }
    }
    return buildJsonObject {
        put("\$type", "app.bsky.embed.external")
        put(
            "external",
            buildJsonObject {
                put("uri", draft.uri)
                put("title", draft.title)
                put("description", draft.description)
                if (thumbBlob != null) put("thumb", thumbBlob)
            },
        )
    }
}
