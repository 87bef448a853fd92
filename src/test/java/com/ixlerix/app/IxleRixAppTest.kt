/*
 * Robolectric tests of app-wide behaviour: default values in the singleton stores after startup,
 * how the image loader picks its decoder, billing entitlement and checkout, alt-text generation,
 * and loading version notes. Tests that need a backend start a Services fixture or a loopback
 * HttpServer and stop it in a finally block, so no server outlives its test. Asynchronous work is
 * driven to completion by calling waitUntil while the main looper is idled. Process-wide values,
 * namely Build.VERSION.SDK_INT and system properties, are changed only inside try blocks and are
 * restored in finally.
 */
package com.ixlerix.app

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import coil.compose.AsyncImage
import com.ixlerix.app.api.AltTextGenerator
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.store.BillingManager
import com.ixlerix.app.store.DashboardStore
import com.ixlerix.app.store.RSSStore
import com.ixlerix.app.store.RSSTimelineStore
import com.ixlerix.app.store.ScheduledPostsManager
import com.ixlerix.app.store.Services
import com.ixlerix.app.store.SettingsStore
import com.ixlerix.app.store.SquadStore
import com.ixlerix.app.store.TagGroupStore
import com.ixlerix.app.store.waitUntil
import com.ixlerix.app.ui.screens.settings.WhatsNew
import com.ixlerix.app.ui.screens.settings.startCheckout
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import unnamed.AnimatedDecoderFactory
import unnamed.ByteSource
import unnamed.CachingPolicy
import unnamed.GifDecoderFactory
import unnamed.DecodeOptions
import unnamed.FetchResult
import unnamed.SignatureDecoder

@RunWith(RobolectricTestRunner::class)
class IxleRixAppTest {
    /**
     * The cast to IxleRixApp fails if the runner builds any other application class, so these
     * tests rely on the app's own application being installed.
     */
    private val app get() = RuntimeEnvironment.getApplication() as IxleRixApp

    @Test
    fun afterOnCreateEveryStoreAndTheClientAnswer() = runBlocking {
        assertEquals("system", SettingsStore.get().themeFlow.first())
        assertFalse(BskyClient.get().isAuthenticated)
        assertFalse(BillingManager.get().hasPro.value)
        assertTrue(ScheduledPostsManager.get().posts.value.isEmpty())
        assertNotNull(TagGroupStore.get().groups.value)
        assertTrue(SquadStore.get().squads.value.isEmpty())
        assertTrue(RSSStore.get().feeds.value.isEmpty())
        assertTrue(RSSTimelineStore.get().settingsFlow.first().feedSettings.isEmpty())
        assertEquals(240f, DashboardStore.get().leftWidthFlow.first())
    }

    @Test
    fun theImageLoaderPicksItsGifDecoderByApiLevelAndCrossfades() {
        val loader = app.newImageLoader()
        // At the runner's default API level the registry holds exactly one decoder factory, the
        // animated one.
        assertEquals(listOf(AnimatedDecoderFactory::class.java), loader.registry.decoderFactories.map { it!!.javaClass })
        // A crossfade of 100 ms and an enabled disk cache are the loader's defaults.
        assertEquals(100, loader.defaults.transitionFactory.durationMillis)
        assertEquals(CachingPolicy.ENABLED, loader.defaults.diskCachePolicy)

        val sdk = Build.VERSION.SDK_INT
        // The real SDK level was saved just above and is restored in finally; without that, every
        // later test in the process would run as API 27.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 27)
        val factory = try {
            // single() also asserts that at API 27 the loader registers exactly one factory, and
            // the cast checks that it is the GIF factory.
            app.newImageLoader().registry.decoderFactories.single() as GifDecoderFactory
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        // The factory chooses by the leading bytes of the source. Both GIF header forms yield a
        // SignatureDecoder, including the first case, where more bytes follow the header. The
        // four-byte PNG signature yields null.
        val options = DecodeOptions(app)
        assertTrue(factory.create(FetchResult(ByteSource("GIF89a-frames".toByteArray())), options) is SignatureDecoder)
        assertTrue(factory.create(FetchResult(ByteSource("GIF87a".toByteArray())), options) is SignatureDecoder)
        assertNull(factory.create(FetchResult(ByteSource(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47))), options))
    }

    @Test
    fun anAvatarServedAsAGifShowsDecodedByTheDecoderTheAppRegistered() {
        // Encodes a 3×2 RGB image as GIF in memory, so the expected state below can name its size.
        val gif = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "gif", it) }.toByteArray()
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server local
        // to the test.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/avatar.gif") { ex ->
                ex.sendResponseHeaders(200, gif.size.toLong())
                ex.responseBody.use { it.write(gif) }
            }
            start()
        }
        try {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { AsyncImage("http://127.0.0.1:${server.address.port}/avatar.gif", "Avatar") }
            // Looks the node up again on each call because recomposition replaces the tree. The !!
            // fails the test at once if no node has the "Avatar" description.
            val avatar = { ComposeView.of(activity).root.find("Avatar")!! }
            // Each poll idles the main looper so that image-loading callbacks posted there run.
            // The loop stops as soon as the state leaves "loading", whether the load succeeded or
            // failed.
            waitUntil { shadowOf(Looper.getMainLooper()).idle(); avatar().state != "loading" }
            // The state names the decoder that handled the bytes and the decoded size, so this
            // fails if any other decoder took the GIF.
            assertEquals("decoded by AnimatedDecoderFactory 3x2", avatar().state)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun proComesWithARecordedPurchaseAndStaysAfterARestartAndCheckoutGivesAPage() = runBlocking {
        val services = Services("payer.test")
        try {
            // Re-initializing the singleton inside this test gives it a clean start that is bound
            // to this fixture.
            BillingManager.init(app)
            val billing = BillingManager.get()
            assertFalse(billing.hasPro.value)
            services.backend.recordPurchase(services.did)
            // Asks for the web entitlement of the DID that has the recorded purchase. The flag
            // flips asynchronously, which is why the next line polls.
            billing.refreshWebEntitlement(services.did)
            waitUntil { billing.hasPro.value }
            // A second init stands in for an app restart. hasPro is asserted right after it
            // without waiting, so init itself must bring the entitlement back.
            BillingManager.init(app)
            assertTrue(BillingManager.get().hasPro.value)

            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            // The "yearly" plan opens an activity whose URI starts with the backend's /checkout/
            // path.
            startCheckout(billing, services.did, "yearly", activity)
            assertTrue(shadowOf(activity).nextStartedActivity.data.toString().startsWith(services.backend.url + "/checkout/"))
            // The "weekly" plan does not start a checkout, and the user sees only the error toast.
            startCheckout(billing, services.did, "weekly", activity)
            assertEquals("Couldn't start checkout. Please try again.", ShadowToast.getTextOfLatestToast())
        } finally {
            services.stop()
        }
    }

    @Test
    fun altTextForAnImageAndNullWhenTheServiceFails() = runBlocking {
        val services = Services("writer.test")
        try {
            // A 200×100 image filled with one blue colour gives the generator a known size and
            // dominant colour, which appear in both expected strings.
            val picture = File(app.cacheDir, "pick.png")
            val image = BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = java.awt.Color(30, 80, 220); fillRect(0, 0, 200, 100) }
            ImageIO.write(image, "png", picture)
            val result = AltTextGenerator.generate(app, Uri.fromFile(picture))!!
            assertEquals("Blue landscape picture", result.title)
            assertEquals("A landscape picture, 200 by 100 pixels, mostly blue.", result.altText)

            // Overwriting the same file with text makes it unreadable as an image, and generate
            // then returns null instead of throwing.
            picture.writeText("not a picture")
            assertNull(AltTextGenerator.generate(app, Uri.fromFile(picture)))
        } finally {
            services.stop()
        }
        assertNull(AltTextGenerator.generate(app, Uri.fromFile(File(app.cacheDir, "pick.png"))))
    }

    @Test
    fun versionNotesComeFromTheVersionUrl() {
        val services = Services("reader.test")
        // The updates URL is pointed at the fixture's backend only for this test and cleared in
        // finally, so other tests keep the default.
        System.setProperty("ixlerix.updates.url", services.backend.url)
        try {
            // The notes are handed over on the main thread, so it keeps running while they load.
            @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
            val notes = GlobalScope.async(Dispatchers.IO) { WhatsNew.load() }
            // Idling the main looper on each poll lets the main-thread handoff run. Without it the
            // IO coroutine could never complete.
            waitUntil { shadowOf(Looper.getMainLooper()).idle(); notes.isCompleted }
            // The fixture serves four notes, and the first one starts with "Squads".
            assertEquals(4, notes.getCompleted().size)
            assertTrue(notes.getCompleted()[0].startsWith("Squads"))
        } finally {
            System.clearProperty("ixlerix.updates.url")
            services.stop()
        }
    }
}
