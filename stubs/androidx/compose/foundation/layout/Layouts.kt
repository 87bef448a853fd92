// Stand-in for foundation-layout's Row, Column, Box and Spacer: each emits a layout node and runs its
// content in its scope. Arrangements, alignments and sizes are accepted; nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal : unnamed.HorizontalArrangement
    interface Vertical : unnamed.ColumnArrangement
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = name
    }

    /** spacedBy's arrangement: a gap between children, placed by the alignment. */
    open class SpacedAligned(val space: Dp, val rtlMirror: Boolean, val alignment: Any?) : HorizontalOrVertical

    val Start: Horizontal = Named("Start")
    val Top: Vertical = Named("Top")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")

    fun spacedBy(space: Dp): HorizontalOrVertical = SpacedAligned(space, true, null)
}

interface RowScope : unnamed.RowScope {
    /**
     * weight neither checks nor adds anything here, while the library throws for a weight not
     * above zero and adds a layout weight element.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}

interface ColumnScope : unnamed.ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}

interface BoxScope : unnamed.BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
}

object RowScopeInstance : RowScope
object ColumnScopeInstance : ColumnScope
object BoxScopeInstance : BoxScope

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = Node("Row", modifier) { RowScopeInstance.content() }

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = Node("Column", modifier) { ColumnScopeInstance.content() }

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {},
) = Node("Box", modifier) { BoxScopeInstance.content() }

@Composable
fun Spacer(modifier: Modifier) = Node("Spacer", modifier)

/** Stand-in for PaddingValues: the four paddings, kept as given. */
class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : unnamed.PaddingValues, unnamed.ContentPadding {
    constructor(all: Dp) : this(all, all, all, all)
}

/**
 * offset, imePadding and navigationBarsPadding return the chain unchanged here, where the library
 * adds an element that moves or pads the node.
 */
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this
fun Modifier.offset(offset: androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset): Modifier = this
fun Modifier.imePadding(): Modifier = this
fun Modifier.navigationBarsPadding(): Modifier = this
