/*
 * Robolectric UI tests drive MainActivity through its Compose tree. They find nodes by text or
 * kind under ComposeView.of(...).root, call the nodes' click actions, and poll screen.dump() while
 * advancing the main looper 100 ms at a time. A Services fixture for alice.test supplies the
 * session and backend. Without it the app shows sign-in, and with it the shell with its tabs.
 * tearDown takes a launched activity through pause, stop and destroy, then stops the fixture, so
 * no state carries into the next test. Push tests start IxleRixMessagingService directly with
 * Firebase messaging intents.
 */
package com.ixlerix.app

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import com.google.firebase.messaging.FirebaseMessagingService
import com.ixlerix.app.push.IxleRixMessagingService
import com.ixlerix.app.store.BillingManager
import com.ixlerix.app.store.KeyStore
import com.ixlerix.app.store.Services
import com.ixlerix.app.store.SettingsStore
import com.ixlerix.app.store.SquadStore
import com.ixlerix.app.store.TagGroupStore
import com.ixlerix.app.store.waitUntil
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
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
    /**
     * Stays null unless a test calls signedIn, so tearDown stops a fixture only when one was
     * started.
     */
    private var services: Services? = null
    /**
     * Some tests never launch the activity, for example aNewTokenIsSaved, which is why tearDown
     * checks isInitialized before touching it.
     */
    private lateinit var main: ActivityController<MainActivity>
    /**
     * A getter rather than a stored value, so each read sees the latest composition.
     */
    private val screen: LayoutNode get() = ComposeView.of(main.get()).root

    @After
    fun tearDown() {
        // Runs the lifecycle in Android's order, pausing before stopping and stopping before
        // destroying.
        if (::main.isInitialized) main.pause().stop().destroy()
        services?.stop()
    }

    /**
     * Keeps the fixture in the field so tearDown stops it. Tests that call this launch into the
     * shell instead of onto "Sign in".
     */
    private fun signedIn() = Services("alice.test").also { services = it }

    private fun launch() {
        // setup() takes the activity through create, start and resume, so the first composition is
        // queued before any waitFor.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * Any failure from waitUntil, such as a timeout, is replaced by an AssertionError that
     * includes the full dump, which shows what was on screen instead.
     */
    private fun waitFor(text: String) = runCatching {
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            text in screen.dump()
        }
    }.getOrElse { throw AssertionError("\"$text\" does not show on:\n${screen.dump()}") }

    /**
     * Returns the first node of that kind, or null when none exists; the tests use the null to
     * assert that a kind is absent.
     */
    private fun kind(kind: String) = screen.first { it.kind == kind }

    /** Starts the app's messaging service with [intent], as Firebase does. */
    private fun deliver(intent: Intent) = Robolectric.buildService(IxleRixMessagingService::class.java, intent).create().startCommand(0, 1)

    @Test
    fun startsOnSignInWithoutASession() {
        // Without a session the app lands on sign-in, and the navigation bar is absent there.
        launch()
        waitFor("Sign in")
        assertNull(kind("NavigationBar"))
    }

    @Test
    fun startsOnTheShellWithASessionAndEachTabOpensItsScreen() {
        val services = signedIn()
        // Bob follows alice, so the Notifications tab has an item to show: "Bob followed you".
        val bob = services.bluesky.createAccount("bob.test", "bob-pass", "Bob")
        services.record(bob, "app.bsky.graph.follow") { put("subject", services.did) }
        launch()
        // "No Reposts" comes from the Timeline tab, so this waits until the shell has started.
        waitFor("No Reposts")
        // Each pair is a tab label and a text that only that tab's screen shows. Timeline comes
        // last, so the walk also checks that returning to the first tab works.
        listOf("Notifications" to "Bob followed you", "Feeds" to "My Tabs — drag to reorder", "RSS" to "Add a feed",
            "Profile" to "@alice.test", "Timeline" to "No Reposts").forEach { (tab, shows) ->
            screen.first { it.kind == "NavigationBarItem" && it.children.any { label -> label.text == tab } }!!.onClick!!()
            // Waits for the tab's text before the next tap, so each tap acts on the screen the
            // previous one settled.
            waitFor(shows)
        }
    }

    @Test
    fun startUpTakesWhatAnotherDeviceSyncedAndThePurchasedPro() {
        val services = signedIn()
        // These documents and the purchase are written on the backend before launch, as another
        // device would have left them. Start-up has to fetch them.
        services.putDocument("appearance", """{"v":1,"themeMode":"dark","accentColor":"#112233"}""")
        services.putDocument("squads", """{"v":1,"squads":[{"id":"s1","name":"Remote squad","members":[],"createdAt":1}]}""")
        services.putDocument("tagGroups", """{"v":1,"groups":[{"id":"g1","name":"Remote tags","type":"hashtags","tags":["#a"],"sortOrder":0,"createdAt":1}]}""")
        services.backend.recordPurchase(services.did)
        launch()
        // Every condition must hold in the same poll. waitUntil throws when the wait fails, as
        // waitFor relies on, so this fails if any piece of synced state never arrives.
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // runBlocking reads the current value of the accent flow inside the polling lambda.
            runBlocking { SettingsStore.get().accentFlow.first() } == "#112233" && SquadStore.get().squads.value.any { it.name == "Remote squad" } &&
                TagGroupStore.get().groups.value.any { it.name == "Remote tags" } && BillingManager.get().hasPro.value
        }
    }

    @Test
    @Config(qualifiers = "w1000dp-h800dp")
    fun theWideLayoutShowsTheRailAndTheDashboard() {
        // The 1000dp-wide qualifier selects the wide layout: a navigation rail instead of a bottom
        // bar, plus a dashboard, shown here by "Add widget".
        signedIn()
        launch()
        waitFor("Add widget")
        assertNotNull(kind("NavigationRail"))
        assertNull(kind("NavigationBar"))
    }

    @Test
    fun eachRouteOfTheGraphOpensFromTheShell() {
        // Alice follows bob, so bob's three posts appear on her timeline. Each post carries one
        // embed kind: a link card, a YouTube link, and a video.
        val services = signedIn()
        val bob = services.bluesky.createAccount("bob.test", "bob-pass", "Bob")
        services.record(services.did, "app.bsky.graph.follow") { put("subject", bob) }
        fun post(text: String, embed: JsonObjectBuilder.() -> Unit) = services.record(bob, "app.bsky.feed.post") {
            put("text", text)
            putJsonObject("embed", embed)
        }
        post("A page") { put("\$type", "app.bsky.embed.external"); putJsonObject("external") { put("uri", "https://example.com/page"); put("title", "Page card"); put("description", "") } }
        post("A talk") { put("\$type", "app.bsky.embed.external"); putJsonObject("external") { put("uri", "https://www.youtube.com/watch?v=dQw4w9WgXcQ"); put("title", "Talk card"); put("description", "") } }
        post("A clip") { put("\$type", "app.bsky.embed.video"); putJsonObject("video") { put("\$type", "blob"); putJsonObject("ref") { put("\$link", "bafyclip") }; put("mimeType", "video/mp4") } }
        // The squad must exist before launch so that the Squads screen opened below has a squad
        // timeline to show.
        runBlocking { SquadStore.get().createSquad("Friends", "⭐️", null) }
        launch()
        // "A clip" is bob's newest post, so its appearance means the timeline has loaded. The back
        // loop below also uses it as the sign that the shell is showing.
        waitFor("A clip")
        // Each step taps on the screen the one before opened; then back until the shell shows again.
        listOf(listOf("A page" to "スレッド"), listOf("@bob.test" to "Followers"), listOf("FloatingActionButton" to "New post"),
            listOf("Search" to "Search Bluesky…"), listOf("Settings" to "Sign out", "Scheduled posts" to "No scheduled posts"),
            listOf("Page card" to "(Reload)"), listOf("Talk card" to "Open in YouTube"),
            listOf("Video" to "Full screen", "Full screen" to "(Back)"),
            listOf("Squads" to "View squad timeline", "View squad timeline" to "No recent posts from squad members."),
            listOf("Squads" to "View squad timeline", "All squads" to "See when the people in your squads were last active."),
        ).forEach { steps ->
            steps.forEach { (tap, shows) ->
                (screen.find(tap) ?: kind(tap))!!.let { node -> generateSequence(node) { it.parent }.firstNotNullOf { it.clickAction }() }
                waitFor(shows)
            }
            // One back press per poll, repeated until the shell's timeline shows. This way a
            // two-step chain is undone by as many presses as it needs.
            waitUntil {
                main.get().onBackPressed()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                "A clip" in screen.dump()
            }
        }
    }

    @Test
    fun aPushMessagesNotificationOpensItsThread() {
        val services = signedIn()
        val bob = services.bluesky.createAccount("bob.test", "bob-pass")
        // Keeps the URIs of both posts so that each push can carry its own URI as the "uri" extra.
        val post = services.post(bob, "Pushed post")
        val later = services.post(bob, "A later post")
        launch()
        // "Following" shows once the shell is up, so the notifications arrive while the app is
        // already running.
        waitFor("Following")
        deliver(Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("title", "Bob replied").putExtra("body", "Pushed post").putExtra("uri", post))
        // Runs the main-looper work queued by the first delivery before the second push arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        deliver(Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("title", "Bob posted").putExtra("body", "A later post").putExtra("uri", later))
        // The older notification still opens its own post, not the later push's.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getString("android.title") == "Bob replied" }
        // The thread must not be on screen yet, so the waitFor after the tap proves that the
        // notification's intent opened it.
        assertNull(screen.find("Pushed post"))
        // Replays the intent stored in the notification's PendingIntent as a new intent to the
        // running activity, as a tap on the notification would.
        main.newIntent(shadowOf(posted.contentIntent).savedIntent)
        waitFor("Pushed post")
    }

    @Test
    fun aNewTokenIsSaved() {
        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-1"))
        // The service and the KeyStore work with no activity launched and no fixture started.
        assertEquals("token-1", KeyStore.INSTANCE.loadFcmToken(app))
    }
}
