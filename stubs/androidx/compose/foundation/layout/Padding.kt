// Stand-in for foundation-layout's padding modifiers: they only place a node, so the chain is returned as it is.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Negative padding passes here; Compose's padding throws for it.
 */
fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this

/** padding(all) as the decompiled Java calls it: the modifier by its renamed type, the padding in dp. */
fun padding(modifier: unnamed.Modifier, all: Float): Modifier = (modifier as Modifier).padding(Dp(all))

/** padding(paddingValues) as the decompiled Java calls it, with both by their renamed types. */
fun padding(modifier: unnamed.Modifier, paddingValues: unnamed.PaddingValues): Modifier =
    (modifier as Modifier).padding(paddingValues as PaddingValues)
