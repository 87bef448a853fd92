/*
 * Drives the squad list, detail and timeline screens as the app routes them, against an in-process
 * service whose accounts serve as squad members. setUp initialises the settings, billing and squad
 * stores, loads the squad store and deletes every squad in it, so each test starts with none.
 * Helpers create accounts, posts and squads through the store before show() opens a route. Tests
 * act on the LayoutNode tree and check both what is rendered and store.squads. Pro gates are
 * exercised by first showing a screen without Pro and then calling grantPro.
 */
package com.ixlerix.app.ui.screens.squads

import android.app.Application
import androidx.compose.ui.node.LayoutNode
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.ixlerix.app.model.Squad
import com.ixlerix.app.model.SquadMember
import com.ixlerix.app.store.BillingManager
import com.ixlerix.app.store.Services
import com.ixlerix.app.store.SettingsStore
import com.ixlerix.app.store.SquadStore
import com.ixlerix.app.ui.Dest
import com.ixlerix.app.ui.screens.NavScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SquadScreensTest {
    private lateinit var services: Services
    private lateinit var store: SquadStore
    private lateinit var host: NavScreen
    private lateinit var screen: LayoutNode

    @Before
    fun setUp() = runBlocking {
        services = Services("me.test")
        val context = RuntimeEnvironment.getApplication()
        SettingsStore.init(context)
        BillingManager.init(context)
        SquadStore.init(context)
        store = SquadStore.get()
        store.load()
        // Clearing the loaded squads keeps the counts and single() calls below exact.
        store.squads.value.forEach { store.deleteSquad(it.id) }
    }

    @After
    fun tearDown() = services.stop()

    /** The squad screens as the app routes them, opened at [route]; Main and Profile show their route. */
    private fun show(route: String) {
        host = NavScreen(route, listOf(Dest.Main, Dest.Profile)) { nav ->
            composable(Dest.Squads.route, listOf(navArgument("showList") { type = NavType.BoolType; defaultValue = false })) {
                // The flag comes straight from the route's Boolean argument, false when the route
                // omits it.
                SquadsScreen(nav, it.arguments!!.getBoolean("showList"))
            }
            composable(Dest.SquadDetail.route) { SquadDetailScreen(it.arguments!!.getString("squadId")!!, nav) }
            composable(Dest.SquadTimeline.route) { SquadTimelineScreen(it.arguments!!.getString("squadId")!!, nav) }
        }
        // Captured once per show(); each test calls show() exactly once.
        screen = host.root
    }

    private fun waitFor(done: () -> Boolean) = host.waitFor(done)

    /** Account [handle], with a post made now when [posts]; its member entry as the sheet would add it. */
    private fun account(handle: String, posts: Boolean = false): SquadMember {
        val did = services.bluesky.createAccount(handle, "pw")
        if (posts) post(did, "Hello from $handle")
        return SquadMember(did, handle)
    }

    /** A post by [did], a little later than the one before (the service stamps posts to the millisecond). */
    private fun post(did: String, text: String) {
        // The 5 ms pause gives successive posts distinct, increasing timestamps, so the
        // newest-first order in the timeline test is well defined.
        Thread.sleep(5)
        services.post(did, text)
    }

    private fun squad(name: String, vararg members: SquadMember): Squad = runBlocking {
        // Each squad gets the emoji ⭐️ and null as its third argument, then each member is added
        // in order.
        store.createSquad(name, "⭐️", null).also { sq -> members.forEach { store.addMember(sq.id, it) } }
    }

    /** The top bar's add button (it shows an icon only). */
    private fun tapAdd() = screen.find("Squads")!!.parent!!.children.last().clickAction!!()

    @Test
    fun aSquadIsCreatedWithItsColourAndListed() {
        show(Dest.Squads.route)
        // With no squads, the list offers "Create Squad".
        screen.tap("Create Squad")
        waitFor { screen.find("New Squad") != null }
        screen.type("Squad name", "Crew")
        waitFor { screen.find("Crew") != null }
        // The chosen emoji replaces the default one in the squad's title below.
        screen.tap("🔥")
        // The colour row: "None", then one swatch a colour, Coral first.
        screen.find("None")!!.parent!!.parent!!.children[1].clickAction!!()
        screen.tap("Create")
        waitFor { screen.find("🔥 Crew") != null }
        // Coral's value, stored as six hex digits without a leading #.
        assertEquals("FF6B6B", store.squads.value.single().colorHex)
        // The squad's screen links back to the list, where the new squad shows with no members.
        screen.tap("All squads")
        waitFor { screen.find("Crew") != null && screen.find("0 members") != null }
    }

    @Test
    fun aSecondSquadNeedsPro() {
        squad("First")
        show(Dest.Squads.list())
        waitFor { screen.find("First") != null }
        // One squad already exists and Pro is not granted, so the add button shows the upgrade
        // notice instead of the new-squad sheet.
        tapAdd()
        waitFor { screen.find("Upgrade to Pro to create more squads.") != null }
        assertNull(screen.find("New Squad"))
        services.grantPro()
        // The notice goes away without reopening the screen, so the list follows Pro status as it
        // changes.
        waitFor { screen.find("Upgrade to Pro to create more squads.") == null }
        tapAdd()
        waitFor { screen.find("New Squad") != null }
        screen.type("Squad name", "Second")
        waitFor { screen.find("Second") != null }
        screen.tap("Create")
        waitFor { store.squads.value.size == 2 }
    }

    @Test
    fun aMemberAddedByHandleIsOnTheRingAndActiveOncePosted() {
        val quiet = account("quiet.test")
        // Ann has an account and a display name but is not yet a member.
        services.bluesky.createAccount("ann.test", "pw", "Ann")
        val sq = squad("Friends", quiet)
        show(Dest.SquadDetail.go(sq.id))
        screen.tap("Add member")
        waitFor { screen.find("Bluesky handle") != null }
        screen.type("Bluesky handle", "nobody.test")
        waitFor { screen.find("nobody.test") != null }
        screen.tap("Add")
        // An unknown handle keeps the sheet open with an error.
        waitFor { screen.find("No Bluesky account found for nobody.test") != null }
        // The leading @ is accepted; the member is stored as ann.test, as the check below shows.
        screen.type("Bluesky handle", "@ann.test")
        waitFor { screen.find("@ann.test") != null }
        screen.tap("Add")
        waitFor { screen.find("Ann") != null && screen.find("Bluesky handle") == null }
        assertEquals(listOf("quiet.test", "ann.test"), store.squads.value.single().members.map { it.handle })
        // Neither member has posted, so 0 of 2 are active.
        waitFor { screen.find("0 of 2") != null }
        // Ann, the last member, posts; the count changes only after the refresh.
        post(store.squads.value.single().members.last().did, "Back online")
        screen.tap("Refresh activity")
        waitFor { screen.find("1 of 2") != null }
    }

    @Test
    fun aSixthMemberNeedsPro() {
        // Five members, m0.test to m4.test, is the most allowed without Pro.
        val sq = squad("Five", *Array(5) { account("m$it.test") })
        show(Dest.SquadDetail.go(sq.id))
        screen.tap("Add member")
        screen.tap("Members (5)")
        // The upgrade notice shows and the handle field never opens.
        waitFor { screen.find("Upgrade to Pro to add more members") != null }
        assertNull(screen.find("Bluesky handle"))
    }

    @Test
    fun aMemberIsRemovedAfterConfirming() {
        val sq = squad("Pair", account("ann.test"), account("bob.test"))
        show(Dest.SquadDetail.go(sq.id))
        screen.tap("Members (2)")
        waitFor { screen.first { it.kind == "ListItem" } != null }
        // The last child of bob's row is its remove button.
        screen.first { it.kind == "ListItem" && it.find("bob.test") != null }!!.children.last().clickAction!!()
        waitFor { screen.find("Remove member?") != null }
        screen.tap("Remove")
        // The removal needs the confirmation; the count drops to 1 only after it.
        waitFor { screen.find("Members (1)") != null }
        assertEquals(listOf("ann.test"), store.squads.value.single().members.map { it.handle })
    }

    @Test
    fun theTimelineMergesMembersPostsNewestFirst() {
        val ann = account("ann.test")
        val bob = account("bob.test")
        // Ann posts twice around bob's post, so merging and sorting are both needed.
        post(ann.did, "Ann first")
        post(bob.did, "Bob second")
        post(ann.did, "Ann third")
        show(Dest.SquadTimeline.go(squad("Pair", ann, bob).id))
        waitFor { screen.find("Ann third") != null }
        val shown = screen.dump()
        // Sorting the texts by their position in the dump gives the rendered order, which must run
        // newest first.
        assertEquals(listOf("Ann third", "Bob second", "Ann first"), listOf("Ann first", "Bob second", "Ann third").sortedBy { shown.indexOf(it) })
    }

    @Test
    fun squadsAreReorderedAndDeleted() {
        squad("Alpha")
        squad("Beta")
        show(Dest.Squads.list())
        waitFor { screen.find("Beta") != null }
        screen.tap("Move down")
        // indexOf returns -1 for a missing label, so this also requires Beta to be present and
        // placed before Alpha.
        waitFor { screen.dump().let { it.indexOf("Beta") in 0 until it.indexOf("Alpha") } }
        assertEquals(listOf("Beta", "Alpha"), store.squads.value.map { it.name })
        // The card's menu button is its last.
        screen.find("Alpha")!!.parent!!.parent!!.children.last().children.first().clickAction!!()
        waitFor { screen.find("Delete") != null }
        screen.tap("Delete")
        // Deleting the confirmed card leaves only Beta, in the store and on screen.
        waitFor { store.squads.value.map { it.name } == listOf("Beta") && screen.find("Alpha") == null }
    }
}
