/*
 * Tests the sign-in screen against a local Bluesky server holding one account, shown on a bare
 * ComponentActivity. setUp sets the server url property before BskyClient.init, and tearDown stops
 * the server and clears the property. signIn fills the two labelled fields, lets the typed text
 * settle, then taps the button. waitFor keeps draining the main looper while the sign-in call
 * completes on another thread, and the outcome is read from the onSignedIn flag, the client and
 * the shown texts.
 */
package com.ixlerix.app.ui.screens.auth

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import com.ixlerix.app.api.BskyClient
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.bluesky.BlueskyServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInScreenTest {
    private lateinit var server: BlueskyServer
    private lateinit var screen: LayoutNode
    /**
     * Set only by the screen's onSignedIn callback.
     */
    private var signedIn = false

    @Before
    fun setUp() {
        server = BlueskyServer().start()
        // Set before BskyClient.init so the client targets the local server.
        System.setProperty("ixlerix.bsky.url", server.url)
        server.createAccount("alice.test", "alice-app-pass")
        BskyClient.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SignInScreen(onSignedIn = { signedIn = true }) }
        screen = ComposeView.of(activity).root
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("ixlerix.bsky.url")
    }

    private fun signIn(handle: String, password: String) {
        screen.type("Handle (e.g. you.bsky.social)", handle)
        screen.type("App password", password)
        // Drains pending main-looper work so the typed values are in place when the tap reads
        // them.
        idle()
        screen.tap("Sign in")
    }

    /** Runs the main Looper until [done] holds: the sign-in call goes to the server on another thread. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            // On timeout the message carries the layout dump, showing what the screen displayed
            // instead.
            check(System.currentTimeMillis() < deadline) { "Timed out on:\n${screen.dump()}" }
            Thread.sleep(10)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun rightPasswordSignsIn() {
        signIn("alice.test", "alice-app-pass")
        waitFor { signedIn }
        assertTrue(BskyClient.get().isAuthenticated)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        signIn("alice.test", "wrong")
        waitFor { screen.find("Invalid identifier or password") != null }
        assertFalse(signedIn)
        // After a rejected attempt the button's clickable parent is enabled again, so the user can
        // retry.
        assertTrue(screen.dump(), screen.find("Sign in")!!.parent!!.enabled)
    }

    @Test
    fun emptyHandleShowsTheRequiredFieldsError() {
        // A handle of only spaces counts as empty: the required-fields error shows and no sign-in
        // happens.
        signIn("  ", "alice-app-pass")
        waitFor { screen.find("Handle and app password are required") != null }
        assertFalse(signedIn)
    }
}
