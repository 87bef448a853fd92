/*
 * Draws one post as a row in a list and sends each tap either to a caller callback or to the
 * network. PostRow lays out the avatar beside a column holding the header, the faceted text, the
 * media, a quoted-post card and the action row, with compact layout and blur taken from
 * SettingsStore. Every link tap goes through one router that sends YouTube video links to their
 * own callback. When the post has labels and blur is on, its media sit behind a tappable warning.
 * Like and repost state is held locally for each post URI and handed to toggleLike and
 * toggleRepost. The squad picker loads SquadStore before it lets membership change.
 */
package com.ixlerix.app.ui.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.BskyPost
import com.ixlerix.app.model.QuotedPost
import com.ixlerix.app.store.SettingsStore
import com.ixlerix.app.store.SquadStore
import com.ixlerix.app.util.YouTubeUrl
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.launch

// The row's fixed texts and icons are the lambdas compiled into ComposableSingletons$PostRowKt; every
// lambda written here captures something, so the Compose plugin makes no class of that name.
private val singletons = `ComposableSingletons$PostRowKt`.INSTANCE

/**
 * Drawn ahead of the author's name when the post is an RSS item.
 */
@Suppress("UNCHECKED_CAST")
private val rssLabel = singletons.`getLambda$_466762623$app_sideloadRelease`() as @Composable RowScope.() -> Unit

/**
 * The leading icon of the repost entry in the repost menu.
 */
@Suppress("UNCHECKED_CAST")
private val repostIcon = singletons.`getLambda$_1869317642$app_sideloadRelease`() as @Composable () -> Unit

/**
 * The label of the quote entry in the repost menu.
 */
@Suppress("UNCHECKED_CAST")
private val quotePostLabel = singletons.`getLambda$1618158018$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val quoteIcon = singletons.`getLambda$1333103327$app_sideloadRelease`() as @Composable () -> Unit

/**
 * The label of the squad picker's confirm button, which simply closes the dialog.
 */
@Suppress("UNCHECKED_CAST")
private val doneLabel = singletons.`getLambda$_208847652$app_sideloadRelease`() as @Composable RowScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private val closeIcon = singletons.`getLambda$1219814681$app_sideloadRelease`() as @Composable () -> Unit

/**
 * Drawn in the middle of a link card whose URI is a YouTube video.
 */
@Suppress("UNCHECKED_CAST")
private val youTubePlayIcon = singletons.`getLambda$_1822980955$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val youTubeBadge = singletons.`getLambda$257609166$app_sideloadRelease`() as @Composable () -> Unit

/**
 * The empty title slot of the image viewer's app bar, which shows only the close button.
 */
@Suppress("UNCHECKED_CAST")
private val emptyContent = singletons.`getLambda$_879856023$app_sideloadRelease`() as @Composable () -> Unit

/**
 * The play glyph over a compact row's video thumbnail.
 */
@Suppress("UNCHECKED_CAST")
private val playVideoIcon = singletons.`getLambda$_1074481723$app_sideloadRelease`() as @Composable () -> Unit

/**
 * Black at 0x99 alpha, which is 153 of 255, about 60%, placed behind play icons so they stay
 * visible on light thumbnails.
 */
private val scrim = Color(0x99000000)
private val youTubeRed = Color(0xFFFF0000)

/**
 * Wraps a plain string as a composable slot, for parameters such as DropdownMenuItem text that
 * take content rather than a String.
 */
private fun textOf(text: String): @Composable () -> Unit = { Text(text) }

/**
 * One post in a list: author, text with its links, mentions and tags, media, the quoted post and the
 * action row. The callbacks take the post's targets: a mentioned DID, a link, a video playlist URL, a
 * YouTube link, a thread's post URI; the RSS ones act on an RSS post's link. Compact rows and the
 * content-warning blur follow SettingsStore.
 */
@Composable
fun PostRow(
    post: BskyPost,
    onClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onMentionClick: (String) -> Unit,
    onReply: () -> Unit = {},
    onQuote: () -> Unit = {},
    onLinkClick: (String) -> Unit,
    onVideoClick: (String) -> Unit,
    onYoutubeClick: (String) -> Unit,
    onThreadClick: (String) -> Unit = {},
    onCopyRssLink: () -> Unit = {},
    onShareRssArticle: () -> Unit = {},
    onPostRssArticle: () -> Unit = {},
    squadColorHex: String? = null,
) {
    // SettingsStore.init must already have run; otherwise get throws.
    val settings = remember { SettingsStore.get() }
    // These initial values match the store's own defaults, so the first frame, drawn before
    // DataStore has read, looks the same as a store with nothing saved.
    val compact by settings.compactFlow.collectAsState(false)
    val blurCW by settings.blurCWFlow.collectAsState(true)
    // A link to a YouTube video opens the YouTube player, any other the browser.
    val openLink = { url: String -> if (YouTubeUrl.videoId(url) != null) onYoutubeClick(url) else onLinkClick(url) }

    // Compact mode trims the vertical padding from 10dp to 6dp and the avatar from 44dp to 32dp.
    // The whole row opens the post through onClick.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = if (compact) 6.dp else 10.dp)) {
        // A squad member's posts carry their squad's colour down the side.
        squadColorHex?.let { runCatching { Color(android.graphics.Color.parseColor(it).toLong() and 0xFFFFFFFF) }.getOrNull() }?.let { color ->
            Spacer(Modifier.width(3.dp).height(44.dp).background(color))
            // The squad colour strip exists only when the hex parses. A bad or absent colour
            // leaves no strip and no gap, so the avatar sits at the row's edge.
            Spacer(Modifier.width(6.dp))
        }
        AsyncImage(
            post.authorAvatarUrl,
            null,
            Modifier.size(if (compact) 32.dp else 44.dp).clip(CircleShape).clickable(onClick = onAvatarClick),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            PostHeader(post, onAvatarClick, onMentionClick, onThreadClick)
            // Empty text is skipped, so an image-only post adds no blank line above its media.
            if (post.text.isNotEmpty()) Text(facetedText(post, openLink, onMentionClick), style = MaterialTheme.typography.bodyMedium)
            PostMedia(post, compact, blurCW, openLink, onVideoClick)
            // Only a post that carries a quote gets the nested card; its taps open the quoted
            // thread, not this post.
            post.quote?.let { QuotedPostCard(it, onThreadClick) }
            PostActions(post, onReply, onQuote, onCopyRssLink, onShareRssArticle, onPostRssArticle)
        }
    }
}

@Composable
private fun PostHeader(post: BskyPost, onAvatarClick: () -> Unit, onMentionClick: (String) -> Unit, onThreadClick: (String) -> Unit) {
    val muted = MaterialTheme.colorScheme.onSurfaceVariant
    // Only a repost has this handle. Tapping the line opens the reposter by DID, and does nothing
    // if the DID is absent.
    post.reasonRepostByHandle?.let { by ->
        Text(
            "Reposted by @$by",
            Modifier.clickable { post.reasonRepostByDid?.let(onMentionClick) },
            color = muted,
            style = MaterialTheme.typography.labelSmall,
        )
    }
    // The whole name line behaves like the avatar and opens the author.
    Row(Modifier.clickable(onClick = onAvatarClick), verticalAlignment = Alignment.CenterVertically) {
        if (post.isRss) rssLabel()
        // Falls back to the handle when there is no display name, so the name slot is never empty.
        Text(post.authorDisplayName ?: post.authorHandle, maxLines = 1, style = MaterialTheme.typography.titleSmall)
        Spacer(Modifier.width(4.dp))
        Text("@${post.authorHandle}", color = muted, maxLines = 1)
        // When the time is missing or unparsable, age returns null and the separator dot is
        // dropped along with it.
        age(post.createdAt)?.let { Text(" · $it", color = muted) }
    }
    // Present only on replies. Tapping it opens the parent's thread, and the wording becomes "a
    // post" when the parent's handle is unknown.
    post.replyParentUri?.let { parent ->
        Text(
            "Replying to " + (post.replyParentAuthorHandle?.let { "@$it" } ?: "a post"),
            Modifier.clickable { onThreadClick(parent) },
            color = muted,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/** How long ago [createdAt] was, in its largest unit: 42s, 5m, 3h, 2d. */
private fun age(createdAt: String?): String? {
    // An unparsable timestamp gives null instead of throwing.
    val at = createdAt?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: return null
    // Clamped at zero, so a post stamped slightly in the future reads 0s, not a negative number.
    val s = Duration.between(at, Instant.now()).seconds.coerceAtLeast(0)
    // Integer division truncates, so 7199 seconds shows as 1h and 90000 seconds as 1d.
    return when {
        s < 60 -> "${s}s"
        s < 3600 -> "${s / 60}m"
        s < 86400 -> "${s / 3600}h"
        else -> "${s / 86400}d"
    }
}

/** The text with each facet acting: a link opens, a mention opens the profile, a tag its Bluesky page. */
private fun facetedText(post: BskyPost, openLink: (String) -> Unit, onMentionClick: (String) -> Unit): AnnotatedString {
    // Facets count UTF-8 bytes; the text is indexed in chars.
    val bytes = post.text.toByteArray(Charsets.UTF_8)
    // Turns a byte offset into a char offset by decoding the prefix and taking its length; the
    // clamp stops an out-of-range offset from throwing. For example, in "é #tag" the é is two
    // UTF-8 bytes, so byte 3 maps to char 2, the '#'.
    fun charAt(byte: Int) = String(bytes, 0, byte.coerceIn(0, bytes.size), Charsets.UTF_8).length
    // The char index up to which text has already been appended. It only moves forward.
    var cursor = 0
    return buildAnnotatedString {
        // Sorting by start lets the cursor walk the text once from left to right.
        for (facet in post.facets.sortedBy { it.byteStart }) {
            val start = charAt(facet.byteStart)
            val end = charAt(facet.byteEnd)
            // Each facet gets one action: a link wins over a mention and a mention over a tag. A
            // tag is URL-encoded and opened as a Bluesky hashtag page through the same link
            // router.
            val action: (() -> Unit)? = facet.links.firstOrNull()?.let { { openLink(it) } }
                ?: facet.mentions.firstOrNull()?.let { { onMentionClick(it) } }
                ?: facet.tags.firstOrNull()?.let { { openLink("https://bsky.app/hashtag/${Uri.encode(it)}") } }
            // A facet is skipped when it has no action, starts before the end of an earlier facet,
            // or is empty or backwards. Its text then comes out as plain text in a later append.
            if (action == null || start < cursor || end <= start) continue
            // The plain text between the previous facet, or the start, and this facet.
            append(post.text.substring(cursor, start))
            // The tag of the clickable annotation is the facet's own text, and a tap runs the
            // action chosen above.
            withLink(LinkAnnotation.Clickable(post.text.substring(start, end)) { action() }) { append(post.text.substring(start, end)) }
            cursor = end
        }
        // The tail after the last facet. With no usable facets, the whole text is appended here.
        append(post.text.substring(cursor))
    }
}

@Composable
private fun PostMedia(post: BskyPost, compact: Boolean, blurCW: Boolean, openLink: (String) -> Unit, onVideoClick: (String) -> Unit) {
    // Keyed on the URI, so a reused row that now shows a different post starts with its media
    // hidden again.
    var revealed by remember(post.uri) { mutableStateOf(false) }
    // A link card counts as media here, so a labelled post with only a link also goes behind the
    // warning.
    val hasMedia = post.imageThumbs.isNotEmpty() || post.videoPlaylistUrl != null || post.externalUri != null
    // The warning replaces every media block, and the return skips the rest. Posts with no media
    // or no labels, and all posts when blur is off, go straight through.
    if (hasMedia && blurCW && post.labels.isNotEmpty() && !revealed) {
        Surface(onClick = { revealed = true }, Modifier.fillMaxWidth().padding(top = 8.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
            Text("Content warning: ${post.labels.joinToString()}. Tap to show", Modifier.padding(12.dp))
        }
        // Returning here also hides the link card, which only appears once the user taps to
        // reveal.
        return
    }
    // Images, video and link card are drawn in that order, each only when present, so one post can
    // show all three.
    if (post.imageThumbs.isNotEmpty()) PostImages(post.imageThumbs, post.imageAlts)
    post.videoPlaylistUrl?.let { url ->
        if (compact) {
            // Compact rows show the thumbnail only; it opens the full-screen player.
            Box(Modifier.fillMaxWidth().padding(top = 8.dp).clickable { onVideoClick(url) }) {
                AsyncImage(post.videoThumbUrl, null, Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
                Surface(Modifier.align(Alignment.Center), shape = CircleShape, color = scrim, content = playVideoIcon)
            }
        } else {
            // A tap on the inline player's full-screen button goes to the same callback as a
            // compact row's thumbnail.
            InlineVideoPlayer(url, post.videoThumbUrl, { onVideoClick(url) }, Modifier.padding(top = 8.dp))
        }
    }
    post.externalUri?.let { LinkCard(post, it, openLink) }
}

@Composable
private fun PostImages(thumbs: List<String>, alts: List<String>) {
    // The index of the image open full screen, or null while no viewer is shown.
    var open by remember { mutableStateOf<Int?>(null) }
    Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // Each thumbnail takes an equal share of the row width. An empty alt becomes null, so no
        // empty content description is set.
        thumbs.forEachIndexed { i, thumb ->
            AsyncImage(thumb, alts.getOrNull(i)?.ifEmpty { null }, Modifier.weight(1f).clickable { open = i }, contentScale = ContentScale.Crop)
        }
    }
    // Closing sets the index back to null, which removes the dialog. A missing alt shows as none.
    open?.let { i -> ImageViewer(thumbs[i], alts.getOrNull(i).orEmpty()) { open = null } }
}

/** One image over the whole screen, with its alt text. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ImageViewer(url: String, alt: String, onClose: () -> Unit) {
    Dialog(onDismissRequest = onClose) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            // Fit, not Crop, so the whole image shows inside the black screen.
            AsyncImage(url, alt.ifEmpty { null }, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            TopAppBar(title = emptyContent, navigationIcon = { IconButton(onClick = onClose, content = closeIcon) })
            // The alt text shows only when there is some, over the image's bottom-left corner.
            if (alt.isNotEmpty()) Text(alt, Modifier.align(Alignment.BottomStart).padding(16.dp), color = Color.White)
        }
    }
}

@Composable
private fun LinkCard(post: BskyPost, uri: String, openLink: (String) -> Unit) {
    // Any URI in which YouTubeUrl finds a video id gets the play overlay and the red badge, even
    // when it has no thumbnail.
    val youTube = YouTubeUrl.videoId(uri) != null
    val thumb = post.externalThumbUrl
    Card(onClick = { openLink(uri) }, Modifier.fillMaxWidth().padding(top = 8.dp)) {
        // The image box is left out entirely when there is neither a thumbnail nor a YouTube link,
        // so the card opens with its text.
        if (thumb != null || youTube) {
            Box(Modifier.fillMaxWidth()) {
                thumb?.let { AsyncImage(it, null, Modifier.fillMaxWidth(), contentScale = ContentScale.Crop) }
                if (youTube) {
                    Surface(Modifier.align(Alignment.Center), shape = CircleShape, color = scrim, content = youTubePlayIcon)
                    Surface(Modifier.align(Alignment.TopStart).padding(8.dp), color = youTubeRed, content = youTubeBadge)
                }
            }
        }
        Column(Modifier.padding(10.dp)) {
            // Blank titles and descriptions are dropped instead of taking a line.
            post.externalTitle?.takeIf { it.isNotBlank() }?.let { Text(it, maxLines = 2, style = MaterialTheme.typography.titleSmall) }
            post.externalDescription?.takeIf { it.isNotBlank() }?.let { Text(it, maxLines = 2, style = MaterialTheme.typography.bodySmall) }
            // Shows the host alone. A URI that parses without a host, such as a malformed string,
            // is shown in full.
            Text(Uri.parse(uri).host ?: uri, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        }
    }
}

@Composable
private fun QuotedPostCard(quote: QuotedPost, onThreadClick: (String) -> Unit) {
    // The whole quoted card opens the quoted post's thread through the URI it carries.
    Card(onClick = { onThreadClick(quote.uri) }, Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Column(Modifier.padding(10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(quote.authorAvatar, null, Modifier.size(20.dp).clip(CircleShape))
                Spacer(Modifier.width(6.dp))
                Text(quote.authorName ?: quote.authorHandle, maxLines = 1, style = MaterialTheme.typography.titleSmall)
                Spacer(Modifier.width(4.dp))
                Text("@${quote.authorHandle}", color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1)
            }
            // Long quoted text is cut at six lines so the card stays short. All the quoted images
            // follow, full width, one under another.
            if (quote.text.isNotEmpty()) Text(quote.text, maxLines = 6)
            quote.imageThumbs.forEach { AsyncImage(it, null, Modifier.fillMaxWidth().padding(top = 6.dp), contentScale = ContentScale.Crop) }
            quote.externalTitle?.let { Text(it, Modifier.padding(top = 6.dp), maxLines = 2, style = MaterialTheme.typography.labelMedium) }
        }
    }
}

@Composable
private fun ActionButton(icon: ImageVector, description: String, count: Int?, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onClick) { Icon(icon, description, Modifier.size(18.dp)) }
        // A null count, as for the menu button, shows the icon alone; zero still shows "0".
        if (count != null) Text(count.toString(), style = MaterialTheme.typography.labelMedium)
    }
}

@Composable
private fun MenuItem(label: String, onClick: () -> Unit) = DropdownMenuItem(text = textOf(label), onClick = onClick)

@Composable
private fun PostActions(
    post: BskyPost,
    onReply: () -> Unit,
    onQuote: () -> Unit,
    onCopyRssLink: () -> Unit,
    onShareRssArticle: () -> Unit,
    onPostRssArticle: () -> Unit,
) {
    val client = remember { BskyClient.get() }
    val scope = rememberCoroutineScope()
    // Seeded from the post and keyed on its URI. These holders stay as toggled while the same post
    // recomposes and reset when the slot shows a different post. They are passed to toggleLike and
    // toggleRepost as mutable state.
    val liked = remember(post.uri) { mutableStateOf(post.viewerLikeUri != null) }
    val likeUri = remember(post.uri) { mutableStateOf(post.viewerLikeUri) }
    val likeCount = remember(post.uri) { mutableIntStateOf(post.likeCount) }
    val reposted = remember(post.uri) { mutableStateOf(post.viewerRepostUri != null) }
    val repostUri = remember(post.uri) { mutableStateOf(post.viewerRepostUri) }
    val repostCount = remember(post.uri) { mutableIntStateOf(post.repostCount) }
    // The menu and picker flags are not keyed on the post, unlike the like and repost state above.
    var repostMenu by remember { mutableStateOf(false) }
    var moreMenu by remember { mutableStateOf(false) }
    var squadsOpen by remember { mutableStateOf(false) }

    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The reply count is read straight from the post, so it has no local state.
        ActionButton(Icons.AutoMirrored.Filled.Reply, "Reply", post.replyCount, onReply)
        Box {
            // Opens a menu instead of reposting at once, so repost and quote share one button.
            ActionButton(Icons.Filled.Repeat, "Repost or quote", repostCount.intValue) { repostMenu = true }
            DropdownMenu(expanded = repostMenu, onDismissRequest = { repostMenu = false }) {
                // The menu closes before the launch. The toggle runs in the row's scope, so it is
                // cancelled if the row leaves the composition.
                DropdownMenuItem(
                    text = textOf(if (reposted.value) "Undo repost" else "Repost"),
                    onClick = {
                        repostMenu = false
                        scope.launch { toggleRepost(client, post, reposted, repostUri, repostCount) }
                    },
                    leadingIcon = repostIcon,
                )
                // Quoting is left entirely to the caller's onQuote, after the menu closes.
                DropdownMenuItem(text = quotePostLabel, onClick = { repostMenu = false; onQuote() }, leadingIcon = quoteIcon)
            }
        }
        // Icon and description follow the local liked flag, so they change as soon as the holder
        // does, without a refetch of the post.
        ActionButton(
            if (liked.value) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            if (liked.value) "Unlike" else "Like",
            likeCount.intValue,
        ) { scope.launch { toggleLike(client, post, liked, likeUri, likeCount) } }
        // The weighted spacer pushes the more-options button to the row's end.
        Spacer(Modifier.weight(1f))
        Box {
            ActionButton(Icons.Filled.MoreVert, "More options", null) { moreMenu = true }
            DropdownMenu(expanded = moreMenu, onDismissRequest = { moreMenu = false }) {
                MenuItem("Add to squad") { moreMenu = false; squadsOpen = true }
                // Only RSS items get the copy, share and post link entries; every post can be
                // added to a squad.
                if (post.isRss) {
                    MenuItem("Copy link") { moreMenu = false; onCopyRssLink() }
                    MenuItem("Share link") { moreMenu = false; onShareRssArticle() }
                    MenuItem("Post link") { moreMenu = false; onPostRssArticle() }
                }
            }
        }
    }
    // The picker lives outside the menu, so it stays open after the menu closes.
    if (squadsOpen) SquadPicker(post) { squadsOpen = false }
}

/** The squads with a check for each that has the post's author; checking adds them, unchecking removes them. */
@Composable
private fun SquadPicker(post: BskyPost, onDone: () -> Unit) {
    val store = remember { SquadStore.get() }
    // Collected on every recomposition, so a membership change shows once the store's flow emits
    // it.
    val squads by store.squads.collectAsState()
    val scope = rememberCoroutineScope()
    // The saved squads are read first, so that no toggle can race the read.
    var loaded by remember { mutableStateOf(false) }
    // The effect restarts each time the dialog enters the composition, so load runs on every
    // opening.
    LaunchedEffect(store) {
        store.load()
        loaded = true
    }
    AlertDialog(
        onDismissRequest = onDone,
        confirmButton = { TextButton(onClick = onDone, content = doneLabel) },
        title = textOf("Squads with @${post.authorHandle}"),
        text = {
            Column {
                // The empty message also waits for the load, so it does not flash before the saved
                // squads arrive.
                if (loaded && squads.isEmpty()) Text("No squads yet")
                if (loaded) squads.forEach { squad ->
                    val isMember = squad.members.any { it.did == post.authorDid }
                    val toggle = {
                        scope.launch {
                            // isMember comes from the last collected squads value and is handed
                            // over with the author's details. The display name falls back to the
                            // handle.
                            updateSquadMembership(
                                isMember, store, squad, post.authorDid, post.authorHandle,
                                post.authorDisplayName ?: post.authorHandle, post.authorAvatarUrl,
                            )
                        }
                    }
                    // The whole row is the tap target, so the label and the box toggle the same
                    // way.
                    Row(Modifier.fillMaxWidth().clickable { toggle() }, verticalAlignment = Alignment.CenterVertically) {
                        // A null onCheckedChange makes the checkbox display only; its state
                        // changes only through the row's click.
                        Checkbox(isMember, onCheckedChange = null)
                        Text("${squad.emoji} ${squad.name}")
                    }
                }
            }
        },
    )
}
