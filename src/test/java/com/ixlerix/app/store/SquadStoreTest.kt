package com.ixlerix.app.store

import com.ixlerix.app.model.BskyPost
import com.ixlerix.app.model.FeedFilter
import com.ixlerix.app.model.SquadMember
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

    private fun postBy(did: String) = BskyPost("at://$did/p/1", "c", did, "h", null, null, "hi", null, null)

    @Test
    fun createsRenamesReordersAndDeletesSquads() = runBlocking<Unit> {
        val a = store.createSquad("Work", "💼", "#FF0000")
        val b = store.createSquad("Band", "🎸", "#00FF00")
        assertEquals("#FF0000", a.colorHex)
        store.renameSquad(b.id, "Choir", "🎤", "#0000FF")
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
        store.addMember(squad.id, SquadMember("did:plc:ann", "ann.again"))
        store.addMember(squad.id, SquadMember("did:plc:bob", "bob.test"))
        assertEquals(listOf("ann.test", "bob.test"), store.squads.value.single().members.map { it.handle })
        assertEquals("#123456", store.colorHex("did:plc:bob"))
        val squadsFilter = FeedFilter.fromKey("SQUADS")
        assertTrue(squadsFilter.matches(postBy("did:plc:bob")))

        store.removeMember(squad.id, "did:plc:bob")
        assertEquals(setOf("did:plc:ann"), store.allMemberDids())
        assertNull(store.colorHex("did:plc:bob"))
        assertFalse(squadsFilter.matches(postBy("did:plc:bob")))
    }
}
