// Stand-in for foundation-layout's size modifiers: they only size a node, so the chain is returned as it is.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.size(size: Dp): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this
/**
 * Adds no element, so FillWholeMaxSize is the bare Modifier; Compose appends a fill element.
 */
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.wrapContentWidth(): Modifier = this

/** fillMaxWidth / fillMaxSize's element, as the decompiled Java names it. */
class FillElement(val fraction: Float) : Modifier.Element

/** fillMaxSize() as the value the decompiled Java reads (FillWholeMaxSize). */
@JvmField
val FillWholeMaxSize: Modifier = Modifier.fillMaxSize()

/** size(size) as the decompiled Java calls it: the modifier by its renamed type, the size in dp. */
fun size(modifier: unnamed.Modifier, size: Float): Modifier = (modifier as Modifier).size(Dp(size))

/** RowScope / ColumnScope's weight element, as the decompiled Java names it. */
class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element
