// Stand-in for foundation's lazy lists: LazyColumn and LazyRow emit every item (nothing is off screen);
// an item with a key keeps its remembered state under that key.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node

interface LazyItemScope : unnamed.LazyItemScope

private object LazyItemScopeInstance : LazyItemScope

class LazyListScope internal constructor() : unnamed.LazyListCollector() {
    internal val items = ArrayList<Pair<Any?, @Composable LazyItemScope.() -> Unit>>()

    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) {
        // A duplicate key is not rejected here; Compose's lazy lists throw on one.
        items += key to content
    }

    fun items(count: Int, key: ((index: Int) -> Any?)? = null, itemContent: @Composable LazyItemScope.(index: Int) -> Unit) {
        for (index in 0 until count) items += key?.invoke(index) to { itemContent(index) }
    }

    /** items with content types, which change nothing the stand-in shows; on the JVM apart from LazyListScopeImpl's raw form. */
    @JvmName("itemsOfType")
    fun items(count: Int, key: ((index: Int) -> Any?)?, contentType: (index: Int) -> Any?, itemContent: @Composable LazyItemScope.(index: Int) -> Unit) =
        items(count, key, itemContent)
}

fun <T> LazyListScope.items(items: List<T>, key: ((item: T) -> Any)? = null, itemContent: @Composable LazyItemScope.(item: T) -> Unit) =
    items(items.size, key?.let { k -> { index: Int -> k(items[index]) } }) { itemContent(items[it]) }

fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    key: ((index: Int, item: T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) = items(items.size, key?.let { k -> { index: Int -> k(index, items[index]) } }) { itemContent(it, items[it]) }

@Composable
private fun LazyList(kind: String, modifier: Modifier, content: LazyListScope.() -> Unit) {
    val scope = LazyListScope().apply(content)
    Node(kind, modifier) {
        // Each item in a keyed group of its own and no other: a branch around it would add a group that ties it to its place.
        scope.items.forEach { (itemKey, itemContent) ->
            key(itemKey) { LazyItemScopeInstance.itemContent() }
        }
    }
}

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyListScope.() -> Unit,
) = LazyList("LazyColumn", modifier, content)

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    content: LazyListScope.() -> Unit,
) = LazyList("LazyRow", modifier, content)
