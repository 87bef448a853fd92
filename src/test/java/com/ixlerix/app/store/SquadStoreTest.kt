/*
 * Tests SquadStore: creating, renaming, ordering and deleting squads; members and their colour;
 * the squads feed filter; the activity sweep; and backend sync. setUp loads the singleton and
 * deletes every squad, so each test starts with none. Posts for the filter checks come from
 * postBy, which varies only the author did.
 */
package com.ixlerix.app.store

import com.ixlerix.app.model.BskyPost
import com.ixlerix.app.model.FeedFilter
import com.ixlerix.app.model.SquadMember
import java.time.Instant
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SquadStoreTest {
    private lateinit var store: SquadStore

    @Before
    fun setUp() = runBlocking {
        SquadStore.init(RuntimeEnvironment.getApplication())
        store = SquadStore.get()
        store.load()
        store.squads.value.forEach { store.deleteSquad(it.id) }
    }

    /**
     * The did goes into both the post's uri and its third argument.
     */
    private fun postBy(did: String) = BskyPost("at://$did/p/1", "c", did, "h", null, null, "hi", null, null)

    @Test
    fun createsRenamesReordersAndDeletesSquads() = runBlocking<Unit> {
        val a = store.createSquad("Work", "💼", "#FF0000")
        val b = store.createSquad("Band", "🎸", "#00FF00")
        assertEquals("#FF0000", a.colorHex)
        store.renameSquad(b.id, "Choir", "🎤", "#0000FF")
        // Moving index 1 to 0 puts Choir before Work. The second move targets an index beyond the
        // list and changes nothing.
        store.moveSquad(1, 0)
        store.moveSquad(0, 7)
        assertEquals(listOf("Choir" to "#0000FF", "Work" to "#FF0000"), store.squads.value.map { it.name to it.colorHex })
        store.setActiveWindow(a.id, 15)
        // A new store reads back what was saved.
        SquadStore.init(RuntimeEnvironment.getApplication())
        SquadStore.get().load()
        assertEquals(store.squads.value, SquadStore.get().squads.value)
        assertEquals(15, SquadStore.get().squads.value.last().activeWindowMinutes)
        store.deleteSquad(b.id)
        assertEquals(listOf(a.id), store.squads.value.map { it.id })
    }

    @Test
    fun membersTakeTheirSquadColourAndFeedTheSquadsFilter() = runBlocking<Unit> {
        val squad = store.createSquad("Friends", "⭐️", "#123456")
        store.addMember(squad.id, SquadMember("did:plc:ann", "ann.test"))
        // A second add with the same did is ignored, so the first handle stays.
        store.addMember(squad.id, SquadMember("did:plc:ann", "ann.again"))
        store.addMember(squad.id, SquadMember("did:plc:bob", "bob.test"))
        assertEquals(listOf("ann.test", "bob.test"), store.squads.value.single().members.map { it.handle })
        // colorHex looks up a member by did and gives their squad's colour.
        assertEquals("#123456", store.colorHex("did:plc:bob"))
        val squadsFilter = FeedFilter.fromKey("SQUADS")
        assertTrue(squadsFilter.matches(postBy("did:plc:bob")))

        store.removeMember(squad.id, "did:plc:bob")
        assertEquals(setOf("did:plc:ann"), store.allMemberDids())
        assertNull(store.colorHex("did:plc:bob"))
        // Once removed, the did has no colour and its posts no longer match the squads filter.
        assertFalse(squadsFilter.matches(postBy("did:plc:bob")))
    }

    @Test
    fun sweepRecordsEachMembersLatestActivityAndProfile() = runBlocking<Unit> {
        val services = Services("me.test")
        try {
            // One account gets a post and a display name, while the other posts nothing.
            val active = services.bluesky.createAccount("active.test", "pw", "Active One")
            val quiet = services.bluesky.createAccount("quiet.test", "pw")
            services.bluesky.createRecord(active, "app.bsky.feed.post", buildJsonObject {
                put("\$type", "app.bsky.feed.post"); put("text", "hello"); put("createdAt", Instant.now().toString())
            })
            val squad = store.createSquad("Pals", "⭐️", null)
            // The stale handle is there to be replaced by the sweep.
            store.addMember(squad.id, SquadMember(active, "old.handle"))
            store.addMember(squad.id, SquadMember(quiet, "quiet.test"))
            SquadActivityStore.sweepAllSquads()
            // Members come back in the order they were added.
            val (a, q) = store.squads.value.single().members
            // The sweep replaces the stored handle and display name with the profile's.
            assertEquals("active.test" to "Active One", a.handle to a.displayName)
            assertTrue(a.isActive(5) && a.lastActivityCheckedAt != null)
            // With nothing posted, the quiet member is inactive even over a year-long window, yet
            // it is still stamped as checked.
            assertFalse(q.isActive(60 * 24 * 365))
            assertTrue(q.lastActivityCheckedAt != null)
            store.setActiveWindow(squad.id, 30)
            assertEquals(30, store.squads.value.single().activeWindowMinutes)
        } finally {
            services.stop()
        }
    }

    @Test
    fun syncPushesALocalChangeAndPullsANewerOne() = runBlocking<Unit> {
        val services = Services("squads.test")
        try {
            val edited = System.currentTimeMillis()
            store.createSquad("Local", "🏠", "#ABCDEF")
            // Creating the squad is enough for it to reach the squads document; no sync call is
            // made.
            waitUntil { "\"Local\"" in services.document("squads")["value"].toString() }

            // Waits until at least 2.1 s after the local edit, so the remote document is clearly
            // newer.
            Thread.sleep(maxOf(0, edited + 2_100 - System.currentTimeMillis()))
            services.putDocument("squads", """{"v":1,"squads":[{"id":"r1","name":"Remote","colorHex":"#000000",
                "members":[{"did":"did:plc:x","handle":"x.test","addedAt":1}],"createdAt":1}]}""")
            // The newer remote document replaces the local squads entirely, so only Remote is
            // left.
            store.syncFromBackend()
            val remote = store.squads.value.single()
            assertEquals(listOf("Remote", "#000000", "x.test"), listOf(remote.name, remote.colorHex, remote.members.single().handle))
        } finally {
            services.stop()
        }
    }
}
