// Stand-in for Compose UI's semantics modifier: keeps the content description a node is found by.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class SemanticsPropertyReceiver : unnamed.SemanticsReceiver {
    internal var description: String? = null
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = description ?: ""
    set(value) {
        description = value
    }

class SemanticsElement(val contentDescription: String?) : Modifier.Element

/**
 * mergeDescendants is ignored here; in Compose it merges the children's semantics into this node.
 */
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(SemanticsElement(SemanticsPropertyReceiver().apply(properties).description))
