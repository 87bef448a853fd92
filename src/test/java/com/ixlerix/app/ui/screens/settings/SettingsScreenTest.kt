/*
 * Tests the settings route against an in-process service and backend. setUp sets the system
 * property ixlerix.updates.url to the backend's URL, initialises the settings, appearance-sync and
 * billing stores, and builds a NavScreen whose Squads route declares its showList argument. Tests
 * toggle controls and read the SettingsStore flows back. They watch the backend's appearance
 * document and inspect started activities and toasts through Robolectric shadows. Others follow
 * navigation to squads, scheduled posts and sign-in. tearDown clears the property so it does not
 * carry into later tests in the same JVM.
 */
package com.ixlerix.app.ui.screens.settings

import android.app.Application
import android.content.Intent
import androidx.compose.material3.Text
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.store.AppearanceSync
import com.ixlerix.app.store.BillingManager
import com.ixlerix.app.store.Services
import com.ixlerix.app.store.SettingsStore
import com.ixlerix.app.store.waitUntil
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.screens.NavScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var services: Services
    private lateinit var shown: NavScreen
    /**
     * Robolectric shadows of this activity record the intents the screen starts.
     */
    private val activity get() = shown.activity
    private val nav get() = shown.nav
    private val screen get() = shown.root

    @Before
    fun setUp() {
        services = Services("settings.test")
        System.setProperty("ixlerix.updates.url", services.backend.url)
        SettingsStore.init(app)
        AppearanceSync.init(app)
        BillingManager.init(app)
        // The settings route with trivial pages for the routes it opens, Squads' argument as the app declares it.
        shown = NavScreen(Dest.Settings.route, listOf(Dest.SignIn, Dest.Scheduled)) { nav ->
            composable(Dest.Settings.route) { SettingsScreen(nav) }
            // Declared with default false so a plain navigation to Squads gets false; the page
            // prints the value so a test can read it.
            composable(Dest.Squads.route, listOf(navArgument("showList") { type = NavType.BoolType; defaultValue = false })) {
                Text("Squads page, list ${it.arguments?.getBoolean("showList")}")
            }
        }
    }

    @After
    fun tearDown() {
        System.clearProperty("ixlerix.updates.url")
        services.stop()
    }

    private fun waitFor(done: () -> Boolean) = shown.waitFor(done)

    /** The switch or chip that shows [label], or sits in its row. */
    private fun control(label: String) = screen.find(label)!!.parent!!.let { row -> row.children.firstOrNull { it.kind == "Switch" } ?: row }

    @Test
    fun eachSwitchAndChoicePersistsAndReadsBack() = runBlocking<Unit> {
        // Each is toggled once; the wait below expects compact mode on and the other two off
        // afterwards.
        listOf("Compact mode", "Blur content warnings", "Enable AI features").forEach { control(it).clickAction!!() }
        screen.tap("Giphy")
        // Selecting Giphy must also unselect Klipy.
        waitFor {
            control("Compact mode").checked == true && control("Blur content warnings").checked == false &&
                control("Enable AI features").checked == false && control("Giphy").checked == true && control("Klipy").checked == false
        }
        // Reads the first value of each flow, which is the persisted setting.
        SettingsStore.get().apply {
            assertTrue(compactFlow.first())
            assertFalse(blurCWFlow.first())
            assertFalse(aiEnabledFlow.first())
            assertEquals("giphy", gifProviderFlow.first())
        }
    }

    @Test
    fun theThemeChoiceIsSavedAndReachesTheBackend() = runBlocking<Unit> {
        screen.tap("Dark")
        waitFor { control("Dark").checked == true && control("System").checked == false }
        assertEquals("dark", SettingsStore.get().themeFlow.first())
        // Polled because the appearance sync reaches the backend after the local save.
        waitUntil { services.document("appearance")["value"].toString().contains("\"themeMode\":\"dark\"") }
    }

    @Test
    fun checkoutOpensThePageTheBackendGave() {
        screen.tap("Yearly")
        // Checkout starts an activity asynchronously, so the shadow is polled until one is
        // recorded.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // A view intent on the backend's checkout page, not a fixed URL.
        assertTrue(intent.dataString, intent.dataString!!.startsWith(services.backend.url + "/checkout/"))
    }

    @Test
    fun checkoutWithoutAnAccountOnlyAsksToSignIn() {
        // Signs out first, so there is no account to tie a purchase to.
        BskyClient.get().signOut()
        screen.tap("Monthly")
        assertEquals("Sign in first — Pro is tied to your Bluesky account.", ShadowToast.getTextOfLatestToast())
        // Only the toast appears; no activity is started.
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun refreshAfterAPurchaseShowsProActive() {
        // The backend records a purchase for the signed-in account's DID; the screen learns of it
        // only on refresh.
        services.backend.recordPurchase(services.did)
        screen.tap("Refresh Pro Status")
        waitFor { screen.find("Pro active") != null }
        // Once Pro is active, the plan buttons are hidden.
        assertNull(screen.find("Yearly"))
    }

    @Test
    fun whatsNewListsTheNotes() {
        // The tap sits inside the wait, so About is tapped again on each poll until the dialog
        // shows; the count in the title is 4.
        waitFor { screen.tap("About"); screen.find("What's New in v1.6 (4)") != null }
        // Counts lines in the dialog's dump that are bulleted texts, one per note.
        assertEquals(4, screen.find("What's New")!!.parent!!.dump().lines().count { "Text \"• " in it })
        assertTrue(screen.find("• Squads: follow small groups")!!.text!!.endsWith("see who is active"))
        screen.tap("Close")
        waitFor { screen.find("What's New") == null }
    }

    @Test
    fun squadsAndScheduledPostsOpenOverSettings() {
        screen.tap("Squads")
        waitFor { screen.find("Squads page, list false") != null }
        // navigateUp returns to settings from the Squads placeholder.
        nav.navigateUp()
        waitFor { screen.find("Scheduled posts") != null }
        screen.tap("Scheduled posts")
        // The scheduled placeholder shows only its route's name.
        waitFor { screen.find(Dest.Scheduled.route) != null }
    }

    @Test
    fun signOutClearsTheSessionAndGoesToSignIn() {
        assertNotNull(screen.find("@settings.test"))
        screen.tap("Sign out")
        waitFor { screen.find(Dest.SignIn.route) != null }
        // Nothing is left under sign-in on the back stack.
        assertFalse(nav.popBackStack())
        assertFalse(BskyClient.get().isAuthenticated)
        // A fresh client built from the application is still signed out, so the session is gone
        // from storage too.
        BskyClient.init(app)
        assertFalse(BskyClient.get().isAuthenticated)
    }
}
