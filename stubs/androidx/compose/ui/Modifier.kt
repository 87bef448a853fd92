// Stand-in for Compose UI's Modifier: an ordered chain of elements. Only the elements that a node
// needs (a click handler, a description) are kept; layout and drawing modifiers leave the chain as it is.
package androidx.compose.ui

interface Modifier : unnamed.ComposeModifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    companion object : Modifier, unnamed.ModifierCompanion {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial

        override infix fun then(other: Modifier): Modifier = other

        override fun toString() = "Modifier"
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
}

/** Stand-in for Modifier.zIndex: drawing order only. */
fun Modifier.zIndex(zIndex: Float): Modifier = this
