// Stand-in for Compose UI's LayoutNode: one node of the screen's tree. It keeps what the screen shows
// (text, description, field value, checked state, image model and its load state, an embedded View)
// and what a touch reaches (click, value-change, check, dismiss and refresh handlers, a pointerInput);
// the Composer builds the tree anew on every pass. Its dump is what the screen shows, and find, tap,
// type, drag, dismiss and refresh are how a user acts on it.
package androidx.compose.ui.node

import android.view.View
import androidx.compose.foundation.ClickableElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputElement
import androidx.compose.ui.semantics.SemanticsElement

/**
 * Compose's LayoutNode holds no text, state or handlers; semantics carry those there.
 */
class LayoutNode(val kind: String = "Layout") {
    var text: String? = null
    var contentDescription: String? = null
    var value: String? = null
    var checked: Boolean? = null
    var enabled: Boolean = true
    var model: Any? = null

    /** A state the node shows as it is (an image's load, a sheet's value, "refreshing"). */
    var state: String? = null

    /** The framework View an AndroidView embeds. */
    var view: View? = null

    /** Shown in the dump even with nothing else to show (a progress indicator). */
    var shows: Boolean = false
    var onClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var onCheckedChange: ((Boolean) -> Unit)? = null

    /** What back or a dismiss does to what opens over the screen (a dialog, sheet or menu). */
    var onDismissRequest: (() -> Unit)? = null
    var onRefresh: (() -> Unit)? = null

    /** On the root: runs a pass of the composition that builds the tree (a frame of a drag). */
    var frame: () -> Unit = {}
    var modifier: Modifier = Modifier
    var measurePolicy: Any? = null
    var parent: LayoutNode? = null
        private set
    val children = ArrayList<LayoutNode>()

    fun add(child: LayoutNode) {
        child.parent = this
        children.add(child)
    }

    /** The description given directly or through Modifier.semantics. */
    val description: String?
        get() = contentDescription ?: element<SemanticsElement>()?.contentDescription

    /** What a tap on this node does: its own handler, a toggle, or Modifier.clickable. */
    val clickAction: (() -> Unit)?
        get() {
            if (!enabled) return null
            onClick?.let { return it }
            onCheckedChange?.let { change -> return { change(checked != true) } }
            return element<ClickableElement>()?.takeIf { it.enabled }?.let { clickable -> { clickable.onClick() } }
        }

    private inline fun <reified T> element(): T? =
        modifier.foldIn(null as T?) { found, element -> found ?: element as? T }

    private fun line(): String? {
        val parts = ArrayList<String>()
        text?.let { parts += "\"$it\"" }
        description?.let { parts += "($it)" }
        value?.let { parts += "value=\"$it\"" }
        checked?.let { parts += if (it) "on" else "off" }
        model?.let { parts += "image=$it" }
        state?.let { parts += it }
        view?.let { parts += "view=${it.javaClass.simpleName}" }
        if (clickAction != null) parts += "[tap]"
        if (onValueChange != null && enabled) parts += "[type]"
        if (element<PointerInputElement>() != null) parts += "[drag]"
        if (onDismissRequest != null) parts += "[dismiss]"
        if (onRefresh != null) parts += "[refresh]"
        if (!enabled) parts += "[disabled]"
        return if (parts.isEmpty() && !shows) null else kind + " " + parts.joinToString(" ")
    }

    /** The tree as the screen shows it: one line a node that shows or does something, indented. */
    fun dump(): String = StringBuilder().also { dump(it, 0) }.toString()

    private fun dump(out: StringBuilder, depth: Int) {
        val line = line()
        if (line != null) out.append("  ".repeat(depth)).append(line).append('\n')
        val next = if (line != null) depth + 1 else depth
        children.forEach { it.dump(out, next) }
    }

    /** The first node whose text, description or value is [text]; failing that, one that contains it. */
    fun find(text: String): LayoutNode? =
        first { it.text == text || it.description == text || it.value == text }
            ?: first { listOfNotNull(it.text, it.description, it.value).any { s -> s.contains(text) } }

    /** The first node, this one or below, that [match] accepts. */
    fun first(match: (LayoutNode) -> Boolean): LayoutNode? {
        if (match(this)) return this
        children.forEach { child -> child.first(match)?.let { return it } }
        return null
    }

    private fun require(text: String) = find(text) ?: error("No node shows \"$text\" on:\n${dump()}")

    private fun <T> upward(pick: (LayoutNode) -> T?): T? {
        var node: LayoutNode? = this
        while (node != null) {
            pick(node)?.let { return it }
            node = node.parent
        }
        return null
    }

    /** What the nearest node enclosing the one showing [text] takes as [what] (a tap, a drag...). */
    private fun <T> reach(text: String, what: String, pick: (LayoutNode) -> T?): T =
        require(text).upward(pick) ?: error("Nothing takes a $what at \"$text\" on:\n${dump()}")

    /** Taps the node showing [text]: the nearest enclosing node that takes a tap handles it. */
    fun tap(text: String) = reach(text, "tap") { it.clickAction }()

    /** Drags the node showing [text] by [offset]: the nearest enclosing pointerInput's detector gets it. */
    fun drag(text: String, offset: Offset) =
        reach(text, "drag") { it.element<PointerInputElement>() }.drag(offset, generateSequence(this) { it.parent }.last().frame)

    /** Dismisses what opened over the screen (dialog, sheet, menu) that shows [text]. */
    fun dismiss(text: String) = reach(text, "dismiss") { it.onDismissRequest }()

    /** Pulls to refresh the PullToRefreshBox that holds [text]. */
    fun refresh(text: String) = reach(text, "refresh") { it.onRefresh }()

    /** Enters [input] as the text of the field that shows [text] (its label, placeholder or value). */
    fun type(text: String, input: String) {
        val field = require(text).upward { node -> node.takeIf { it.onValueChange != null && it.enabled } }
            ?: error("No field to type into at \"$text\" on:\n${dump()}")
        field.onValueChange!!(input)
    }
}
