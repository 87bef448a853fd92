/*
 * Drives the post composer end to end against local Bluesky and backend servers from Services,
 * plus loopback pages and a local GIF server where a test needs them. open shows ComposerScreen
 * alone in a fresh NavScreen with the reply, quote or shared-link arguments under test; onBack
 * sets closed. tap and type drain the main looper after each action so recomposition runs before
 * the next lookup. post waits for the Post button to enable, taps it, waits for the screen to
 * close and reads the newest post back from the author's feed, so most tests assert on what the
 * server stored rather than on the screen.
 */
package com.ixlerix.app.ui.screens.composer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import androidx.navigation.compose.composable
import com.ixlerix.app.model.BskyPost
import com.ixlerix.app.model.ReplyRef
import com.ixlerix.app.store.BillingManager
import com.ixlerix.app.store.PageServer
import com.ixlerix.app.store.ScheduledPostsManager
import com.ixlerix.app.store.Services
import com.ixlerix.app.store.TagGroupStore
import com.ixlerix.app.ui.screens.NavScreen
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.klipy.KlipyServer

@RunWith(RobolectricTestRunner::class)
class ComposerScreenTest {
    private lateinit var services: Services
    private lateinit var shown: NavScreen
    /**
     * A getter, because each open() replaces shown with a new NavScreen.
     */
    private val screen: LayoutNode get() = shown.root
    private var closed = false

    @Before
    fun setUp() {
        services = Services("poster.test")
    }

    @After
    fun tearDown() = services.stop()

    private fun open(replyUri: String? = null, replyCid: String? = null, quoteUri: String? = null, externalUrl: String? = null) {
        // Reset because a test may open the composer twice.
        closed = false
        shown = NavScreen("composer", emptyList()) {
            composable("composer") {
                // A reply handle is passed only when a reply uri is.
                ComposerScreen(replyUri = replyUri, replyCid = replyCid, replyHandle = "poster.test".takeIf { replyUri != null },
                    quoteUri = quoteUri, externalUrl = externalUrl, onBack = { closed = true })
            }
        }
    }

    private fun tap(text: String) {
        screen.tap(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(text: String, input: String) {
        screen.type(text, input)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun post(): BskyPost {
        // Posting is asynchronous: the screen calls onBack once the server accepted the post, so
        // closed marks completion.
        shown.waitFor { screen.find("Post")!!.enabled }
        tap("Post")
        shown.waitFor { closed }
        // The first entry of the author feed is taken as the post just sent.
        return runBlocking { services.client.getAuthorFeed(services.did) }.getOrThrow().posts.first()
    }

    /** Picks a 200 by 100 blue picture through the device's picker. */
    private fun pickImage() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "pick.png")
        val image = BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color(30, 80, 220); fillRect(0, 0, 200, 100) }
        ImageIO.write(image, "png", file)
        tap("Add images")
        // Robolectric records the picker request instead of opening it; receiveResult then answers
        // it with the written file's uri.
        val request = shadowOf(shown.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(shown.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The ALT badge shows once the picture is attached.
        shown.waitFor { screen.find("ALT") != null }
    }

    @Test
    fun aTextPostReachesTheServer() {
        open()
        type("Post text field", "Hello from the composer")
        assertEquals("Hello from the composer", post().text)
    }

    @Test
    fun anImageWithAltTextIsUploadedAndEmbedded() {
        open()
        pickImage()
        tap("ALT")
        type("Alt text", "A blue field")
        tap("Save")
        val posted = post()
        assertEquals(listOf("A blue field"), posted.imageAlts)
        // The thumbnail url the server returned must serve a non-empty body.
        assertTrue(URL(posted.imageThumbs.single()).readBytes().isNotEmpty())
    }

    @Test
    fun aiAltTextFillsTheField() {
        open()
        pickImage()
        tap("ALT")
        tap("Generate with AI")
        // The expected caption names the picked picture's size and colour.
        shown.waitFor { screen.find("A landscape picture, 200 by 100 pixels, mostly blue.") != null }
    }

    @Test
    fun aGifIsEmbedded() {
        // The GIF server's url goes into the system property before the composer opens.
        val klipy = KlipyServer().start()
        System.setProperty("ixlerix.klipy.url", klipy.url)
        try {
            open()
            tap("Add GIF")
            shown.waitFor { screen.find("Happy dance") != null }
            type("Search GIFs…", "cat")
            // Searching replaces the first results: the searched GIF shows and the earlier one is
            // gone.
            shown.waitFor { screen.find("Sleepy cat") != null && screen.find("Happy dance") == null }
            // The ad label's parent holds an AndroidView as its second child.
            assertEquals("AndroidView", screen.find("Ad")!!.parent!!.children[1].kind)
            tap("Sleepy cat")
            shown.waitFor { screen.find("Remove GIF") != null }
            val posted = post()
            // The embedded link points under the GIF server's media path for the picked item.
            assertTrue(posted.externalUri!!.startsWith(klipy.url + "/media/g105/"))
            assertEquals("Sleepy cat", posted.externalTitle)
            assertTrue(URL(posted.externalThumbUrl!!).readBytes().isNotEmpty())
        } finally {
            System.clearProperty("ixlerix.klipy.url")
            klipy.stop()
        }
    }

    @Test
    fun aTagGroupIsCreatedAndInserted() {
        open()
        type("Post text field", "Today:")
        tap("Tag groups")
        tap("Create Group")
        type("Name", "Android")
        // The tag field is found by its placeholder; commas and a leading hash are allowed in the
        // input.
        type("android  jetpack  kotlin", "kotlin, #compose")
        // The preview shows each tag with one hash, two spaces apart.
        shown.waitFor { screen.find("#kotlin  #compose") != null }
        tap("Save")
        shown.waitFor { screen.find("Insert") != null }
        // Tags are stored without their hash.
        assertEquals(listOf("kotlin", "compose"), TagGroupStore.get().groups.value.single().tags)
        tap("Insert")
        // Insert appends the group's text after the existing text with single spaces.
        shown.waitFor { screen.find("Today: #kotlin #compose") != null }
    }

    /** Types a text linking to a page served on loopback and waits for its card. */
    private fun typeLink(pages: PageServer): String {
        // The card's title and description come from the page's og meta tags.
        pages.pages["/article"] = """<html><head><meta property="og:title" content="A local page">
            <meta property="og:description" content="Served on loopback"></head></html>"""
        val url = pages.url + "/article"
        open()
        type("Post text field", "Read $url")
        // The card only shows once the page was fetched and parsed.
        shown.waitFor { screen.find("A local page") != null }
        return url
    }

    @Test
    fun aTypedUrlBringsItsCardAndPostingEmbedsIt() {
        val pages = PageServer()
        try {
            val url = typeLink(pages)
            val posted = post()
            assertEquals(url, posted.externalUri)
            assertEquals("A local page" to "Served on loopback", posted.externalTitle to posted.externalDescription)
        } finally {
            pages.stop()
        }
    }

    @Test
    fun aSharedLinksCardStaysUnderACommentWithoutUrl() {
        val pages = PageServer()
        try {
            pages.pages["/shared"] = "<html><head><title>A shared page</title></head></html>"
            val url = pages.url + "/shared"
            open(externalUrl = url)
            shown.waitFor { screen.find("A shared page") != null }
            type("Post text field", "Worth a read")
            // Past the pause in typing after which the text's first URL is looked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // A card opened from a shared url stays even though the typed text holds no url.
            assertEquals(url, post().externalUri)
        } finally {
            pages.stop()
        }
    }

    @Test
    fun withoutProTheEditedCardCannotBeSaved() {
        val pages = PageServer()
        try {
            // Initialised before the screen opens so the Pro state can be read.
            BillingManager.init(RuntimeEnvironment.getApplication())
            typeLink(pages)
            tap("Tap to edit")
            type("Title", "My title")
            // Without Pro the button reads "Save (Pro)" and its clickable parent is disabled.
            assertFalse(screen.find("Save (Pro)")!!.parent!!.enabled)

            services.grantPro()
            // Granting Pro updates the open dialog live: the label becomes "Save" and its parent
            // enables.
            shown.waitFor { screen.find("Save")?.parent?.enabled == true }
            tap("Save")
            // The dialog closed and the card now shows the edited title.
            shown.waitFor { screen.find("My title") != null && screen.find("Edit Link Card") == null }
        } finally {
            pages.stop()
        }
    }

    @Test
    fun aReplyAndAQuoteCarryTheirReferences() {
        val parentUri = runBlocking { services.client.createPost("The parent").getOrThrow() }
        val parentCid = runBlocking { services.client.getPostCid(parentUri).getOrThrow() }
        open(replyUri = parentUri, replyCid = parentCid)
        assertTrue(screen.find("Replying to @poster.test") != null)
        type("Post text field", "A reply")
        val reply = post()
        // The parent is a top-level post, so it is both the reply's parent and its thread root.
        assertEquals(parentUri to parentUri, reply.replyParentUri to reply.threadRootUri)

        // The second open reuses the signed-in account and resets closed.
        open(quoteUri = parentUri)
        type("Post text field", "A quote")
        assertEquals(parentUri, post().quote!!.uri)
    }

    @Test
    fun aScheduledReplyQuoteKeepsItsParentAndQuotedPost() {
        val quoted = runBlocking { services.client.createPost("To be quoted").getOrThrow() }
        val parentCid = runBlocking { services.client.getPostCid(quoted).getOrThrow() }
        open(replyUri = quoted, replyCid = parentCid, quoteUri = quoted)
        type("Post text field", "A quote for later")
        tap("Schedule")
        // The first tap opens a dialog titled "Schedule post"; its own Schedule button is tapped
        // through the title's parent so the composer's button is not hit again.
        screen.find("Schedule post")!!.parent!!.tap("Schedule")
        shown.waitFor { closed }
        // The newest scheduled entry is the one just made.
        val scheduled = ScheduledPostsManager.get().posts.value.last()
        val embed = Json.parseToJsonElement(scheduled.embedJson!!).jsonObject
        assertEquals(quoted, embed["record"]!!.jsonObject["uri"]!!.jsonPrimitive.content)
        // Root and parent are both the quoted post with its cid, since it is top-level.
        assertEquals(ReplyRef(quoted, parentCid, quoted, parentCid), scheduled.reply)
    }

    @Test
    fun aPostOver300CharactersCannotBeSent() {
        open()
        type("Post text field", "x".repeat(301))
        // The counter shows characters left, so 301 characters against a limit of 300 shows -1.
        shown.waitFor { screen.find("-1") != null }
        assertFalse(screen.find("Post")!!.enabled)
    }
}
