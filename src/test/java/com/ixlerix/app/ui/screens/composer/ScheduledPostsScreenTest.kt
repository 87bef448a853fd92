/*
 * Checks scheduled posts through the composer, the scheduled list and ScheduledPostsManager
 * together, against local servers from Services. The first test schedules from the composer and
 * from the list, deletes one, then schedules a post due in a second and waits for the manager's
 * periodic check to publish it. The second stops the Bluesky server so two due posts fail,
 * restarts it on the same port, then deletes one and retries the other from the list. Manager
 * writes resume on the main looper, so scheduling runs on another thread while the test keeps
 * draining the looper.
 */
package com.ixlerix.app.ui.screens.composer

import android.os.Looper
import androidx.navigation.compose.composable
import com.ixlerix.app.store.ScheduledPostsManager
import com.ixlerix.app.store.Services
import com.ixlerix.app.store.waitUntil
import com.ixlerix.app.ui.screens.NavScreen
import java.time.Instant
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScheduledPostsScreenTest {
    @Test
    fun aScheduledPostIsListedPublishedWhenDueAndADeletedOneNeverIs() {
        val services = Services("scheduler.test")
        try {
            val manager = ScheduledPostsManager.get()
            var closed = false
            val shown = NavScreen("composer", emptyList()) { nav ->
                composable("composer") { ComposerScreen(onBack = { closed = true }) }
                composable("scheduled") { ScheduledPostsScreen(nav) }
            }
            val composer = shown.root
            composer.type("Post text field", "From the composer")
            shadowOf(Looper.getMainLooper()).idle()
            composer.tap("Schedule")
            shadowOf(Looper.getMainLooper()).idle()
            composer.find("Schedule post")!!.parent!!.tap("Schedule")
            shown.waitFor { closed }

            // Both screens render into the same root node, so list below is the composer's root
            // reused.
            shown.nav.navigate("scheduled")
            val list = shown.root
            shown.waitFor { list.find("From the composer") != null }
            // The row shows a "Scheduled: " label next to the text.
            assertTrue(list.find("From the composer")!!.parent!!.find("Scheduled: ") != null)
            list.tap("Schedule post")
            shadowOf(Looper.getMainLooper()).idle()
            list.type("Post text", "From the list")
            shadowOf(Looper.getMainLooper()).idle()
            // The list's own dialog is titled "Schedule Post", with a capital P, and is reached
            // through that title's parent.
            list.find("Schedule Post")!!.parent!!.tap("Schedule")
            shown.waitFor { list.find("From the list") != null }
            list.find("From the list")!!.parent!!.tap("Delete")
            shown.waitFor { list.find("From the list") == null }

            // Off the main thread, which the manager's writes resume on.
            thread { runBlocking { manager.schedule("Due now", Instant.now().plusSeconds(1)) } }
            // The manager looks for due posts every ten seconds.
            waitUntil(15_000) { shown.waitFor { true }; list.find("Due now")?.parent?.find("Posted") != null }
            // Only the due post was published; the composer's post is still waiting and the
            // deleted one never went out.
            val published = runBlocking { services.client.getAuthorFeed(services.did) }.getOrThrow().posts
            assertEquals(listOf("Due now"), published.map { it.text })
            // The deleted post is gone from the manager, and the published one stays listed after
            // the composer's.
            assertEquals(listOf("From the composer", "Due now"), manager.posts.value.map { it.text })
        } finally {
            services.stop()
        }
    }

    @Test
    fun aFailedPostIsRetriedOnTapOrDeleted() {
        val services = Services("retrier.test")
        try {
            val manager = ScheduledPostsManager.get()
            // Bluesky is out of reach while the two posts come due, so both fail.
            val port = services.bluesky.url.substringAfterLast(':').toInt()
            services.bluesky.stop()
            val failing = thread {
                // deliverDue is called directly, so both posts fail without waiting for the
                // periodic check.
                runBlocking { manager.schedule("Retry me", Instant.now()); manager.schedule("Drop me", Instant.now()); manager.deliverDue() }
            }
            // Drains the main looper until the thread ends, since its writes resume there.
            waitUntil { shadowOf(Looper.getMainLooper()).idle(); !failing.isAlive }
            // The two posts just scheduled are the last two in the manager, both marked failed.
            assertEquals(listOf("failed", "failed"), manager.posts.value.takeLast(2).map { it.status })
            services.bluesky.start(port)

            val shown = NavScreen("scheduled", emptyList()) { nav -> composable("scheduled") { ScheduledPostsScreen(nav) } }
            val list = shown.root
            // A failed row reads "Failed — tap to retry".
            shown.waitFor { list.find("Drop me")?.parent?.find("Failed — tap to retry") != null }
            list.find("Drop me")!!.parent!!.tap("Delete")
            shown.waitFor { list.find("Drop me") == null }
            // Tapping the failed row's text retries it now that the server is back.
            list.tap("Retry me")
            shown.waitFor { list.find("Retry me")?.parent?.find("Posted") != null }
            val published = runBlocking { services.client.getAuthorFeed(services.did) }.getOrThrow().posts
            assertEquals(listOf("Retry me"), published.map { it.text })
        } finally {
            services.stop()
        }
    }
}
