/*
 * Exercises TagGroupStore on Robolectric in two ways: local edits checked against its groups
 * state, and a round trip with the backend through Services. setUp initialises the shared store
 * and deletes every group it holds, so each test starts from an empty list whatever an earlier
 * test left behind. The sync test pushes a local group, overwrites the document as another device
 * would, then pulls and expects the remote list to win.
 */
package com.ixlerix.app.store

import com.ixlerix.app.model.TagGroup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TagGroupStoreTest {
    private lateinit var t: TagGroupStore

    @Before
    fun setUp() {
        TagGroupStore.init(RuntimeEnvironment.getApplication())
        t = TagGroupStore.get()
        // Clears leftovers so the order and id assertions below see only this test's groups.
        t.groups.value.forEach { t.deleteGroup(it.id) }
    }

    @Test
    fun tagGroupsAddUpdateDeleteReorder() {
        val a = t.addGroup("Nature", TagGroup.Type.HASHTAGS, listOf("trees", "#sea"))
        val b = t.addGroup("Friends", TagGroup.Type.MENTIONS, listOf("ann.test"))
        // Both a bare tag and one already starting with "#" come out with exactly one hash, joined
        // by single spaces.
        assertEquals("#trees #sea", t.groups.value.first().insertionText)
        t.updateGroup(b.id, "Crew", TagGroup.Type.MENTIONS, listOf("ann.test", "bob.test"))
        // Moving index 1 to index 0 puts the renamed "Crew" group ahead of "Nature".
        t.reorder(1, 0)
        assertEquals(listOf("Crew", "Nature"), t.groups.value.map { it.name })
        assertEquals("@ann.test @bob.test", t.groups.value.first().insertionText)
        t.deleteGroup(a.id)
        assertEquals(listOf(b.id), t.groups.value.map { it.id })
    }

    @Test
    fun syncPushesALocalChangeAndPullsANewerOne() = runBlocking<Unit> {
        val services = Services("tags.test")
        try {
            val edited = System.currentTimeMillis()
            t.addGroup("Local", TagGroup.Type.HASHTAGS, listOf("a"))
            waitUntil { "\"#a\"" in services.document("tagGroups")["value"].toString() }

            // Sleeps until at least 2.1 s have passed since the local edit before writing
            // remotely; for example, if the push took 600 ms, it sleeps 1500 ms.
            Thread.sleep(maxOf(0, edited + 2_100 - System.currentTimeMillis()))
            services.putDocument("tagGroups", """{"v":1,"groups":[
                {"id":"r1","name":"Remote","type":"mentions","tags":["@ann.test"],"sortOrder":0,"createdAt":1}]}""")
            t.syncFromBackend()
            // The remote list replaces the local one entirely, and the stored "@ann.test" loses
            // its at sign.
            assertEquals(listOf(TagGroup("r1", "Remote", TagGroup.Type.MENTIONS, listOf("ann.test"), 0, 1)), t.groups.value)
        } finally {
            services.stop()
        }
    }
}
