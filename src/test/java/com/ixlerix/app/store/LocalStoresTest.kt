package com.ixlerix.app.store

import com.ixlerix.app.model.TagGroup
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalStoresTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun settingsPersistAndReadBack() = runBlocking<Unit> {
        SettingsStore.init(app)
        SettingsStore.get().apply {
            setTheme("dark"); setCompact(true); setBlurCW(false); setAiEnabled(false); setGifProvider("giphy")
            setRssTimelineSettings("""{"feedSettings":{}}"""); setScheduledJson("[]")
        }
        // A new store over the same DataStore reads back what was written.
        SettingsStore.init(app)
        SettingsStore.get().apply {
            assertEquals("dark", themeFlow.first())
            assertTrue(compactFlow.first())
            assertFalse(blurCWFlow.first())
            assertFalse(aiEnabledFlow.first())
            assertEquals("giphy", gifProviderFlow.first())
            assertEquals("""{"feedSettings":{}}""", rssTimelineSettingsJson.first())
        }
    }

    @Test
    fun dashboardKeepsWidthsCollapseWidgetsAndNotepadText() = runBlocking<Unit> {
        DashboardStore.init(app)
        val d = DashboardStore.get()
        val side = DashboardStore.Side.RIGHT
        d.setLeftWidth(312f)
        d.setRightCollapsed(true)
        d.leftWidthFlow.await { it == 312f }
        d.rightCollapsedFlow.await { it }

        d.rightWidgetsFlow.first().forEach { d.removeWidget(side, it.id) }
        // Emptied, the right side shows the clock again.
        d.rightWidgetsFlow.await { it.map { w -> w.kind } == listOf(WidgetKind.CLOCK) }
        d.addWidget(side, WidgetKind.NOTEPAD)
        val note = d.rightWidgetsFlow.await { it.size == 2 }.last()
        assertEquals(WidgetKind.NOTEPAD, note.kind)
        d.toggleCollapse(side, note.id)
        d.rightWidgetsFlow.await { it.last().collapsed }
        d.setNotepadText(note.id, "groceries")
        assertEquals("groceries", d.notepadTextFlow(note.id).await { it.isNotEmpty() })
        d.removeWidget(side, note.id)
        d.rightWidgetsFlow.await { it.none { w -> w.id == note.id } }
    }

    @Test
    fun timelineColumnsAddRemoveToggleReorderUpToFour() {
        // Kotlin reads TimelineColumnsStore.Companion as the nested class, so the Java field is fetched.
        val companion = TimelineColumnsStore::class.java.getField("Companion").get(null) as TimelineColumnsStore.Companion
        companion.init(app)
        val c = companion.get()
        fun keys() = c.extraKeys.value as List<*>
        keys().toList().forEach { c.remove(it as String) }
        c.add("a"); c.add("b"); c.add("a")
        assertEquals(listOf("a", "b"), keys())
        c.toggle("c"); c.toggle("a")
        assertEquals(listOf("b", "c"), keys())
        c.reorder(0, 1)
        c.reorder(0, 5)
        assertEquals(listOf("c", "b"), keys())
        listOf("d", "e", "f").forEach(c::add)
        assertEquals(listOf("c", "b", "d", "e"), keys())
        c.remove("b")
        assertFalse(c.has("b"))
    }

    @Test
    fun tagGroupsAddUpdateDeleteReorder() {
        TagGroupStore.init(app)
        val t = TagGroupStore.get()
        t.groups.value.forEach { t.deleteGroup(it.id) }
        val a = t.addGroup("Nature", TagGroup.Type.HASHTAGS, listOf("trees", "#sea"))
        val b = t.addGroup("Friends", TagGroup.Type.MENTIONS, listOf("ann.test"))
        assertEquals("#trees #sea", t.groups.value.first().insertionText)
        t.updateGroup(b.id, "Crew", TagGroup.Type.MENTIONS, listOf("ann.test", "bob.test"))
        t.reorder(1, 0)
        assertEquals(listOf("Crew", "Nature"), t.groups.value.map { it.name })
        assertEquals("@ann.test @bob.test", t.groups.value.first().insertionText)
        t.deleteGroup(a.id)
        assertEquals(listOf(b.id), t.groups.value.map { it.id })
    }

    @Test
    fun scheduledPostsAreListedAndDeleted() = runBlocking<Unit> {
        SettingsStore.init(app)
        ScheduledPostsManager.init(app)
        val m = ScheduledPostsManager.get()
        val at = Instant.now().plusSeconds(3600)
        m.schedule("later", at)
        val post = m.posts.value.last()
        assertEquals("later" to at.toString(), post.text to post.scheduledAt)
        assertEquals("pending", post.status)
        // load returns with what is stored.
        m.load()
        assertTrue(m.posts.value.any { it.id == post.id })
        m.delete(post.id)
        m.load()
        assertTrue(m.posts.value.none { it.id == post.id })
    }
}
