// Stand-in for foundation's drawing and scrolling modifiers: background, border and verticalScroll
// leave the chain as it is (every item is on the node tree already); ScrollState keeps its position;
// isSystemInDarkTheme reads the configuration's night mode.
package androidx.compose.foundation

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = this

/** background's element, as the decompiled Java names it (a background only draws). */
class BackgroundElement(val color: Long, val shape: unnamed.OutlineShape?) : Modifier.Element

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = this

class ScrollState(initial: Int) {
    var value: Int = initial
        private set
}

/**
 * Uses remember, so unlike Compose's rememberSaveable the position is not restored after
 * recreation.
 */
@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState): Modifier = this

/** Whether the configuration's night mode is on. */
@Composable
fun isSystemInDarkTheme(): Boolean =
    (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
