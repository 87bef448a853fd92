package com.ixlerix.app

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import com.google.firebase.messaging.FirebaseMessagingService
import com.ixlerix.app.push.IxleRixMessagingService
import com.ixlerix.app.store.KeyStore
import com.ixlerix.app.store.Services
import com.ixlerix.app.store.waitUntil
import java.time.Duration
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var services: Services? = null
    private lateinit var main: ActivityController<MainActivity>
    private val screen: LayoutNode get() = ComposeView.of(main.get()).root

    @After
    fun tearDown() {
        if (::main.isInitialized) main.pause().stop().destroy()
        services?.stop()
    }

    private fun signedIn() = Services("alice.test").also { services = it }

    private fun launch() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun waitFor(text: String) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        screen.find(text) != null
    }

    private fun kind(kind: String) = screen.first { it.kind == kind }

    /** Starts the app's messaging service with [intent], as Firebase does. */
    private fun deliver(intent: Intent) = Robolectric.buildService(IxleRixMessagingService::class.java, intent).create().startCommand(0, 1)

    @Test
    fun startsOnSignInWithoutASession() {
        launch()
        waitFor("Sign in")
        assertNull(kind("NavigationBar"))
    }

    @Test
    fun startsOnTheShellWithASessionAndEachTabOpensItsScreen() {
        val services = signedIn()
        val bob = services.bluesky.createAccount("bob.test", "bob-pass", "Bob")
        services.bluesky.createRecord(bob, "app.bsky.graph.follow", buildJsonObject {
            put("\$type", "app.bsky.graph.follow")
            put("subject", services.did)
            put("createdAt", java.time.Instant.now().toString())
        })
        launch()
        waitFor("Following")
        listOf("Notifications" to "Bob followed you", "Feeds" to "My Tabs — drag to reorder", "RSS" to "Add a feed",
            "Profile" to "@alice.test", "Timeline" to "Following").forEach { (tab, shows) ->
            screen.first { it.kind == "NavigationBarItem" && it.children.any { label -> label.text == tab } }!!.onClick!!()
            waitFor(shows)
        }
    }

    @Test
    @Config(qualifiers = "w1000dp-h800dp")
    fun theWideLayoutShowsTheRailAndTheDashboard() {
        signedIn()
        launch()
        waitFor("Add widget")
        assertNotNull(kind("NavigationRail"))
        assertNull(kind("NavigationBar"))
    }

    @Test
    fun aPushMessagesNotificationOpensItsThread() {
        val services = signedIn()
        val post = services.post(services.bluesky.createAccount("bob.test", "bob-pass"), "Pushed post")
        launch()
        waitFor("Following")
        deliver(Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("title", "Bob replied").putExtra("body", "Pushed post").putExtra("uri", post))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Bob replied", posted.extras.getString("android.title"))
        assertNull(screen.find("Pushed post"))
        main.newIntent(shadowOf(posted.contentIntent).savedIntent)
        waitFor("Pushed post")
    }

    @Test
    fun aNewTokenIsSaved() {
        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-1"))
        assertEquals("token-1", KeyStore.INSTANCE.loadFcmToken(app))
    }
}
