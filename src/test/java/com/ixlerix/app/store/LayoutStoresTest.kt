/*
 * Runs DashboardStore and TimelineColumnsStore against Robolectric's application and checks that
 * layout changes reach their flows and stored preferences. Both stores are singletons set up by
 * init and fetched by get, so state can carry over between tests. The column test therefore
 * empties its keys first. Each await call is given a check on the flow's value, and its result is
 * then used as that value.
 */
package com.ixlerix.app.store

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutStoresTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun dashboardKeepsWidthsCollapseWidgetsAndNotepadText() = runBlocking<Unit> {
        DashboardStore.init(app)
        val d = DashboardStore.get()
        val side = DashboardStore.Side.RIGHT
        d.setLeftWidth(312f)
        d.setRightCollapsed(true)
        // Each written value is awaited on its flow before the test goes on.
        d.leftWidthFlow.await { it == 312f }
        d.rightCollapsedFlow.await { it }

        // The right side starts out holding a clock, so adding a notepad makes two widgets.
        d.addWidget(side, WidgetKind.NOTEPAD)
        val widgets = d.rightWidgetsFlow.await { it.size == 2 }
        assertEquals(listOf(WidgetKind.CLOCK, WidgetKind.NOTEPAD), widgets.map { it.kind })
        val note = widgets.last()
        // The notepad is collapsed and given text by its widget id.
        d.toggleCollapse(side, note.id)
        d.rightWidgetsFlow.await { it.last().collapsed }
        d.setNotepadText(note.id, "groceries")
        assertEquals("groceries", d.notepadTextFlow(note.id).await { it.isNotEmpty() })
        widgets.forEach { d.removeWidget(side, it.id) }
        // Emptied, the right side shows the clock again.
        app.dashboardDataStore.data.await { it[stringPreferencesKey("right_widgets")] == "[]" }
        assertEquals(listOf(WidgetKind.CLOCK), d.rightWidgetsFlow.first().map { it.kind })
    }

    @Test
    fun timelineColumnsAddRemoveToggleReorderUpToFour() {
        // Kotlin reads TimelineColumnsStore.Companion as the nested class, so the Java field is fetched.
        val companion = TimelineColumnsStore::class.java.getField("Companion").get(null) as TimelineColumnsStore.Companion
        companion.init(app)
        val c = companion.get()
        fun keys() = c.extraKeys.value as List<*>
        // Removes any keys left in the singleton by earlier tests.
        keys().toList().forEach { c.remove(it as String) }
        // A duplicate add is ignored, so the list holds a and b.
        c.add("a"); c.add("b"); c.add("a")
        assertEquals(listOf("a", "b"), keys())
        // toggle adds a key that is absent and removes one that is present: c is added and a is
        // removed, leaving b and c.
        c.toggle("c"); c.toggle("a")
        assertEquals(listOf("b", "c"), keys())
        c.reorder(0, 1)
        // The first reorder swaps to c, b. The second names an index beyond the list and leaves it
        // unchanged.
        c.reorder(0, 5)
        assertEquals(listOf("c", "b"), keys())
        // At most four keys are held, so f is not added.
        listOf("d", "e", "f").forEach(c::add)
        assertEquals(listOf("c", "b", "d", "e"), keys())
        c.remove("b")
        assertFalse(c.has("b"))
    }
}
