/*
 * Builds the post composer: a text field with a character counter, up to four images with alt
 * text, a GIF, an optional link card, and buttons to post now or schedule. All draft state lives
 * in remembered Compose state inside ComposerScreen. Posting hands getter/setter pairs over that
 * state to submitPost, while scheduling builds an embed here and passes text, time and reply
 * reference to the scheduled-posts manager. Link cards come from two effects: a debounced scan of
 * the text for its first URL, and a fetch of a shared external URL. Sheets and dialogs are drawn
 * after the Scaffold, each shown while its flag or index is set.
 */
package com.ixlerix.app.ui.screens.composer

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Gif
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Tag
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ixlerix.app.R
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.api.GifHit
import com.ixlerix.app.model.LinkCardDraft
import com.ixlerix.app.model.ReplyRef
import com.ixlerix.app.store.ScheduledPostsManager
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StateHolder

/**
 * Matches either an explicit http(s) URL up to the next whitespace, or a bare domain of
 * dot-separated labels ending in a letters-only suffix of two or more letters, with an optional
 * path. In "see foo.bar.io/x now" it matches "foo.bar.io/x".
 */
private val URL_REGEX = Regex("""(?:https?://[^\s]+|(?:[a-zA-Z0-9-]+\.)+[a-zA-Z]{2,}(?:/[^\s]*)?)""")

/**
 * replyUri and replyCid name the parent post, while rootUri and rootCid name the thread root.
 * quoteUri attaches a quoted post. externalUrl arrives URL-encoded and is decoded before its card
 * is fetched. onBack runs on the back arrow and again after a post is sent or scheduled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComposerScreen(
    replyUri: String? = null,
    replyCid: String? = null,
    rootUri: String? = null,
    rootCid: String? = null,
    replyHandle: String? = null,
    quoteUri: String? = null,
    externalUrl: String? = null,
    onBack: (() -> Unit)
) {
    // The client and manager are fetched once and kept across recompositions, so every handler
    // below uses the same instances.
    val client = remember { BskyClient.get() }
    val manager = remember { ScheduledPostsManager.get() }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    var text by remember { mutableStateOf("") }
    var isPosting by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var showGifPicker by remember { mutableStateOf(false) }
    var showTagGroups by remember { mutableStateOf(false) }
    var showLinkEditor by remember { mutableStateOf(false) }
    var pickedGif by remember { mutableStateOf<GifHit.Gif?>(null) }
    var showScheduleDialog by remember { mutableStateOf(false) }
    // pickedImages and altTexts are parallel lists, where alt text i belongs to image i. The
    // picker, the remove button and the alt dialog each rewrite both lists so their indices stay
    // aligned.
    var pickedImages by remember { mutableStateOf(listOf<Uri>()) }
    var altTexts by remember { mutableStateOf(listOf<String>()) }
    // A non-null value opens the alt-text dialog for the image at that index, and setting it back
    // to null closes it.
    var altTextIndex by remember { mutableStateOf<Int?>(null) }
    var linkCard by remember { mutableStateOf<LinkCardDraft?>(null) }
    var isLoadingCard by remember { mutableStateOf(false) }

    // Debounced fetch of a link card for the first URL in the text
    LaunchedEffect(text) {
        // The effect is keyed on text, so each keystroke cancels the previous run while it waits
        // here. The lookup therefore only happens after 700 ms without edits.
        delay(700)
        val url = URL_REGEX.find(text)?.value
        val fullUrl = if (url != null && !url.startsWith("http")) "https://$url" else url
        // Cards are only fetched while no GIF or images are attached, because media takes the
        // embed slot and the card preview is hidden then.
        if (fullUrl != null && pickedGif == null && pickedImages.isEmpty()) {
            // The fetch is skipped when the current card already belongs to the same URL, so
            // pausing repeatedly on unchanged links costs nothing.
            if (linkCard == null || linkCard?.uri != fullUrl) {
                isLoadingCard = true
                // fetchLinkCard returns a Result. Success replaces the card, and failure clears it
                // so a stale card for another URL does not linger.
                val result = client.fetchLinkCard(fullUrl)
                result.getOrNull()?.let { linkCard = it }
                if (result.isFailure) linkCard = null
                isLoadingCard = false
            }
        } else if (fullUrl == null && text.isNotEmpty() && linkCard?.uri != externalUrl?.let(Uri::decode)) {
            // A card from a URL no longer in the text goes; the shared link's card stays.
            linkCard = null
        }
    }

    // External link card
    LaunchedEffect(externalUrl) {
        // This effect runs when the screen first gets an externalUrl and again only if that value
        // changes. The decoded form is what the text effect later compares against to keep this
        // card.
        if (externalUrl != null) {
            val decoded = Uri.decode(externalUrl)
            isLoadingCard = true
            val result = client.fetchLinkCard(decoded)
            result.getOrNull()?.let { linkCard = it }
            if (result.isFailure) linkCard = null
            isLoadingCard = false
        }
    }

    // This is String.length, so it counts UTF-16 units: an emoji outside the basic plane counts as
    // two.
    val length = text.length
    val maxChars = 300
    // Posting needs non-blank text or some media, a length within maxChars, and no post already in
    // flight. For example, "   " alone gives false, "   " with one image gives true, and 301
    // characters gives false.
    val canPost = (text.isNotBlank() || pickedGif != null || pickedImages.isNotEmpty()) &&
        length <= maxChars && !isPosting

    // New picks are appended to the existing images and the total is cut to four. With three
    // images already attached, picking three more keeps only the first new one.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        pickedImages = (pickedImages + uris).take(4)
        // altTexts is resized to the new image count, keeping existing alt text by index and using
        // "" for new images.
        altTexts = pickedImages.indices.map { altTexts.getOrElse(it) { "" } }
        // Attaching images drops any link card, since images take the embed slot.
        linkCard = null
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("New post") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                actions = {
                    Button(
                        onClick = {
                            scope.launch {
                                // Each piece of draft state is passed as a StateHolder built from
                                // a getter and a setter over the remembered value, so the call
                                // sees current values and can write back into the screen. Text is
                                // passed as a CharSequence and stored back through toString.
                                // onDismiss is onBack.
                                submitPost(
                                    quoteUri, replyUri, client,
                                    isPosting = StateHolder({ isPosting }, { isPosting = it }),
                                    errorMsg = StateHolder({ errorMessage }, { errorMessage = it }),
                                    pickedImages = StateHolder({ pickedImages }, { pickedImages = it }),
                                    context = context,
                                    pickedImageAlts = StateHolder({ altTexts }, { altTexts = it }),
                                    pickedGif = StateHolder({ pickedGif }, { pickedGif = it }),
                                    linkCard = StateHolder({ linkCard }, { linkCard = it }),
                                    text = StateHolder<CharSequence>({ text }, { text = it.toString() }),
                                    rootUri = rootUri, rootCid = rootCid, replyCid = replyCid, onDismiss = onBack,
                                )
                            }
                        },
                        modifier = Modifier.semantics { contentDescription = "Post" },
                        enabled = canPost
                    ) {
                        // While posting, a small spinner replaces the button label.
                        if (isPosting) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(18.dp),
                                color = MaterialTheme.colorScheme.onPrimary,
                                strokeWidth = 2.dp
                            )
                        } else {
                            Text(stringResource(R.string.post))
                        }
                    }
                }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // Shown only for replies, naming the handle being answered.
            if (replyHandle != null) {
                Text(
                    "Replying to @$replyHandle",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.height(4.dp))
            }
            // Shown only when a quoted post is attached.
            if (quoteUri != null) {
                Text(
                    "Quoting a post",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.height(4.dp))
            }

            // Text input
            Box(modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp)) {
                // The placeholder sits under the field in the same Box and disappears once any
                // character is typed.
                if (text.isEmpty()) {
                    Text(
                        stringResource(R.string.compose_post),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                // Edits are accepted up to maxChars + 50 = 350 characters, and a longer edit is
                // dropped entirely. Between 301 and 350 the counter goes negative and canPost
                // turns false, so the user sees the overflow instead of being blocked mid-typing.
                BasicTextField(
                    value = text,
                    onValueChange = { if (it.length <= maxChars + 50) text = it },
                    modifier = Modifier.fillMaxSize().semantics { contentDescription = "Post text field" },
                    textStyle = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface)
                )
            }

            // Holds the last message written by submitPost or by the schedule path.
            errorMessage?.let {
                Text(
                    it,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Shown while either link-card effect is fetching.
            if (isLoadingCard) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
            }

            // Link card preview, hidden while media is attached
            linkCard?.takeIf { pickedGif == null && pickedImages.isEmpty() }?.let { card ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .clickable { showLinkEditor = true }
                ) {
                    // A custom thumbnail from the editor takes precedence over the fetched
                    // thumbUrl. With neither, the row shows text only.
                    Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        if (card.customThumbBytes != null) {
                            AsyncImage(
                                model = card.customThumbBytes,
                                contentDescription = null,
                                modifier = Modifier.size(56.dp).clip(MaterialTheme.shapes.small),
                                contentScale = ContentScale.Crop
                            )
                        } else if (card.thumbUrl != null) {
                            AsyncImage(
                                model = card.thumbUrl,
                                contentDescription = null,
                                modifier = Modifier.size(56.dp).clip(MaterialTheme.shapes.small),
                                contentScale = ContentScale.Crop
                            )
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        Column(modifier = Modifier.weight(1f)) {
                            // The title is capped at two lines and the URL at one, so long cards
                            // keep a fixed height.
                            Text(card.title, maxLines = 2, style = MaterialTheme.typography.bodySmall)
                            Text(
                                card.uri,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                maxLines = 1,
                                style = MaterialTheme.typography.labelSmall
                            )
                            Text(
                                "Tap to edit",
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                        // Removing the card only clears state. If the URL is still in the text,
                        // the next edit finds linkCard null and fetches the card again.
                        IconButton(onClick = { linkCard = null }, modifier = Modifier.size(32.dp)) {
                            Icon(Icons.Default.Close, contentDescription = "Remove link card")
                        }
                    }
                }
            }

            // Separates the text and card area from the media previews and toolbar.
            HorizontalDivider()

            // Image preview
            if (pickedImages.isNotEmpty()) {
                // Previews scroll horizontally so up to four 96 dp thumbnails fit on narrow
                // screens.
                LazyRow(
                    contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The index is captured per item so the remove and ALT buttons act on the
                    // right entry of both parallel lists.
                    itemsIndexed(pickedImages) { index, uri ->
                        Box(modifier = Modifier.size(96.dp)) {
                            // The image's alt text doubles as its accessibility description, and
                            // stays null if the index has no entry.
                            AsyncImage(
                                model = uri,
                                contentDescription = altTexts.getOrNull(index),
                                modifier = Modifier.fillMaxSize().clip(MaterialTheme.shapes.small),
                                contentScale = ContentScale.Crop
                            )
                            // The same index is removed from both lists so the remaining images
                            // keep their alt texts.
                            IconButton(
                                onClick = {
                                    pickedImages = pickedImages.filterIndexed { i, _ -> i != index }
                                    altTexts = altTexts.filterIndexed { i, _ -> i != index }
                                },
                                modifier = Modifier.align(Alignment.TopEnd).size(28.dp)
                            ) {
                                Icon(Icons.Default.Close, contentDescription = "Remove image")
                            }
                            // Opens the alt-text dialog for this image by setting its index.
                            TextButton(
                                onClick = { altTextIndex = index },
                                modifier = Modifier.align(Alignment.BottomStart)
                            ) {
                                Text("ALT")
                            }
                        }
                    }
                }
            }

            // Picking a GIF does not clear linkCard, so the card is only hidden while the GIF is
            // attached.
            pickedGif?.let { gif ->
                Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    AsyncImage(
                        model = gif.previewUrl,
                        contentDescription = gif.title,
                        modifier = Modifier.fillMaxWidth().heightIn(max = 200.dp),
                        contentScale = ContentScale.Fit
                    )
                    // Removing the GIF makes any stored link card visible again without a new
                    // fetch.
                    IconButton(onClick = { pickedGif = null }, modifier = Modifier.align(Alignment.TopEnd)) {
                        Icon(Icons.Default.Close, contentDescription = "Remove GIF")
                    }
                }
            }

            // Navigation-bar and IME padding keep the toolbar above the system bar and the
            // on-screen keyboard.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .navigationBarsPadding()
                    .imePadding(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Launches the system content picker filtered to images, and the result lands in
                // the imagePicker callback.
                IconButton(onClick = { imagePicker.launch("image/*") }) {
                    Icon(Icons.Default.Image, contentDescription = "Add images")
                }
                IconButton(onClick = { showGifPicker = true }) {
                    Icon(Icons.Default.Gif, contentDescription = "Add GIF")
                }
                IconButton(onClick = { showTagGroups = true }) {
                    Icon(Icons.Default.Tag, contentDescription = "Tag groups")
                }
                IconButton(onClick = { showScheduleDialog = true }) {
                    Icon(Icons.Default.Schedule, contentDescription = "Schedule")
                }
                Spacer(modifier = Modifier.weight(1f))

                // Character count
                val remaining = maxChars - length
                // Remaining characters are shown in the default color down to 20, in dimmed error
                // color from 19 to 0, and in full error color below 0. At 290 characters it shows
                // 10 in dimmed error color.
                Text(
                    "$remaining",
                    color = when {
                        remaining < 0 -> MaterialTheme.colorScheme.error
                        remaining < 20 -> MaterialTheme.colorScheme.error.copy(alpha = 0.7f)
                        else -> MaterialTheme.colorScheme.onSurfaceVariant
                    },
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }

    // GIF picker
    if (showGifPicker) {
        // The first callback receives the chosen GIF and closes the sheet, while the second only
        // closes it.
        GifPickerSheet(
            { gif ->
                pickedGif = gif
                showGifPicker = false
            },
            { showGifPicker = false }
        )
    }

    // Tag groups
    if (showTagGroups) {
        // Tags are appended with a separating space unless the text is empty or already ends with
        // one. "hi" with "#a" gives "hi #a", and "hi " with "#a" gives "hi #a".
        TagGroupsSheet(
            { tags -> text = if (text.isEmpty() || text.endsWith(' ')) text + tags else "$text $tags" },
            { showTagGroups = false }
        )
    }

    // Link card editor
    if (showLinkEditor) {
        // The editor needs a card. If the card was cleared while the flag was set, the flag is
        // reset so the sheet does not open later on a new card. The callbacks save edits, remove
        // the card, or just close the sheet.
        linkCard?.let { card ->
            LinkCardEditorSheet(
                card,
                { edited ->
                    linkCard = edited
                    showLinkEditor = false
                },
                {
                    linkCard = null
                    showLinkEditor = false
                },
                { showLinkEditor = false }
            )
        } ?: run { showLinkEditor = false }
    }

    // Alt text for the selected image
    altTextIndex?.let { index ->
        AltTextDialog(
            altText = altTexts.getOrElse(index) { "" },
            imageUri = pickedImages.getOrNull(index),
            onAltTextChange = { newAlt ->
                altTexts = altTexts.toMutableList().also { l -> while (l.size <= index) l.add("") }.also { l -> l[index] = newAlt }
                altTextIndex = null
            },
            onDismiss = { altTextIndex = null }
        )
    }

    // Schedule dialog
    if (showScheduleDialog) {
        // onSchedule is only invoked with a parsed instant that is not in the past; the dialog
        // checks this before calling it.
        ScheduleTimeDialog(
            onSchedule = { instant ->
                scope.launch {
                    // The embed and reply are the ones Post sends: images, else the GIF, else the quoted
                    // post, else the link card; a top-level reply uses the parent as its root.
                    val embed = (if (pickedImages.isEmpty()) null else uploadImagesEmbed(pickedImages, StateHolder({ altTexts }, { altTexts = it }), client, context))
                        ?: pickedGif?.let { gifEmbed(it, client) }
                        ?: quoteUri?.let { uri -> quotePostEmbed(uri, client.getPostCid(uri).getOrElse { errorMessage = "Could not resolve quoted post: ${it.message}"; showScheduleDialog = false; return@launch }) }
                        ?: linkCard?.let { linkCardEmbed(it, client) }
                    // The embed is stored as its string form, or null when there is none. Missing
                    // CIDs fall back to "": rootCid falls back to replyCid, then to "". If
                    // resolving the quoted post fails, the code above sets errorMessage and closes
                    // the dialog without scheduling.
                    manager.schedule(text, instant, embed?.toString(),
                        replyUri?.let { ReplyRef(rootUri ?: it, rootCid ?: replyCid ?: "", it, replyCid ?: "") })
                    // The dialog does not close itself on success, so the caller hides it here and
                    // then leaves the screen.
                    showScheduleDialog = false
                    onBack()
                }
            },
            onDismiss = { showScheduleDialog = false }
        )
    }
}

/**
 * Collects a local date and time as text and turns it into an Instant in the device's default
 * zone. Errors are shown inline, and onSchedule is not called for them.
 */
@Composable
private fun ScheduleTimeDialog(onSchedule: (Instant) -> Unit, onDismiss: () -> Unit) {
    var dateTime by remember {
        // The field starts at one hour from now, formatted with the same pattern used for parsing,
        // so the default value always parses.
        mutableStateOf(java.time.LocalDateTime.now(java.time.ZoneId.systemDefault()).plusHours(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")))
    }
    var error by remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    val instant = runCatching {
                        // The text must match the pattern exactly. A space in place of the literal
                        // T, for example, fails to parse, and runCatching turns that failure into
                        // null.
                        java.time.LocalDateTime.parse(dateTime, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm"))
                            .atZone(java.time.ZoneId.systemDefault()).toInstant()
                    }.getOrNull()
                    if (instant == null || instant.isBefore(Instant.now())) {
                        // Covers both unparseable input and a time that is already past, and
                        // leaves the dialog open for correction.
                        error = "Enter a valid future date/time"
                    } else {
                        // The dialog is not dismissed here. Closing it is up to the caller.
                        onSchedule(instant)
                    }
                }
            ) {
                Text("Schedule")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = { Text("Schedule post") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The raw text is kept as typed and only validated when Schedule is pressed.
                OutlinedTextField(
                    value = dateTime,
                    onValueChange = { dateTime = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Date and time (yyyy-MM-ddTHH:mm)") }
                )
                // The error from the last failed attempt stays visible until the next press
                // succeeds and the caller closes the dialog.
                error?.let {
                    Text(
                        it,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    )
}
