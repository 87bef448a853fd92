// Stand-in for material3-window-size-class: compact, medium or expanded width, worked out from the
// activity's width in dp as the library does (under 600, under 840, wider).
package androidx.compose.material3.windowsizeclass

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

class WindowWidthSizeClass private constructor(private val name: String) {
    override fun toString() = "WindowWidthSizeClass.$name"

    companion object {
        val Compact = WindowWidthSizeClass("Compact")
        val Medium = WindowWidthSizeClass("Medium")
        val Expanded = WindowWidthSizeClass("Expanded")
    }
}

class WindowSizeClass(val widthSizeClass: WindowWidthSizeClass)

@Composable
fun calculateWindowSizeClass(activity: Activity): WindowSizeClass {
    /**
     * The activity is ignored; the width comes from the configuration's screenWidthDp.
     */
    val width = LocalConfiguration.current.screenWidthDp
    return WindowSizeClass(
        when {
            width < 600 -> WindowWidthSizeClass.Compact
            width < 840 -> WindowWidthSizeClass.Medium
            else -> WindowWidthSizeClass.Expanded
        }
    )
}
